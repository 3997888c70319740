/*
 * Builds a scrollable information screen in Jetpack Compose as a single column with feedback
 * links, legal links, an optional feature-toggle section, the app version and an optional
 * environment-picker link. Each tap is forwarded to a callback supplied by the caller, and the
 * screen does not navigate itself. The only state it holds is the scroll position and the local
 * on/off value of the barcode switch. DividerView draws the spacer–line–spacer separator between
 * groups, and the preview renders the screen with both optional sections hidden.
 */
package com.velvevex.android.information

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

/**
 * Renders the screen from its parameters and passes every user action outward. Each callback
 * defaults to a no-op, so a caller can leave out the ones it does not need. The three Boolean
 * flags have no defaults, so every caller must decide whether the environment picker and the
 * feature-toggle section appear, and the switch's starting value. An empty appVersion still
 * produces its Text row, which is then simply blank.
 */
@Composable
fun AboutLidlUI(
    onClickRateApp: () -> Unit = {},
    onClickShareApp: () -> Unit = {},
    onTermsOfServiceClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    showEnvironmentPicker: Boolean,
    onClickEnvironmentPicker: () -> Unit = {},
    showFeatureToggle: Boolean,
    isEnableBarcode: Boolean,
    onClickEnableBarcode: (Boolean) -> Unit = {},
    appVersion: String = ""
) {

    val scrollState = rememberScrollState()
    // remember has no key here, so isEnableBarcode is read only on the first composition. If the
    // caller later passes a different value, the switch keeps showing its local state until this
    // composable leaves and re-enters composition.
    val barcodeState = remember { mutableStateOf(isEnableBarcode) }

    // Padding comes before verticalScroll, so the inset stays fixed around the viewport and the
    // content scrolls inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.base_white))
            .padding(dimensionResource(R.dimen.default_margin))
            .verticalScroll(scrollState)
    ) {

        Text(
            color = colorResource(id = R.color.base_black),
            fontSize = 20.sp,
            text = stringResource(id = R.string.feedback),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        // Padding is applied before clickable, so the tappable area covers only the text and not
        // its start and top inset.
        Text(
            color = colorResource(id = R.color.primary_blue_cta_text),
            fontSize = 18.sp,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.half_margin),
                    top = dimensionResource(R.dimen.default_margin)
                )
                .clickable {
                    onClickRateApp()
                },
            text = stringResource(id = R.string.rate_the_app),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        // The bottom padding closes the feedback group, so the divider that follows does not sit
        // directly against the link.
        Text(
            color = colorResource(id = R.color.primary_blue_cta_text),
            fontSize = 18.sp,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.half_margin),
                    top = dimensionResource(R.dimen.default_margin),
                    bottom = dimensionResource(R.dimen.default_margin)
                )
                .clickable {
                    onClickShareApp()
                },
            text = stringResource(id = R.string.share_the_lidl_app),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )

        // DividerView adds default_margin of space on each side of its line, on top of the padding
        // already set on the neighbouring texts.
        DividerView()

        Text(
            color = colorResource(id = R.color.base_black),
            fontSize = 20.sp,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.default_margin)),
            text = stringResource(id = R.string.legal),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.half_margin),
                    top = dimensionResource(R.dimen.default_margin)
                )
                .clickable {
                    onTermsOfServiceClick()
                },
            color = colorResource(id = R.color.primary_blue_cta_text),
            fontSize = 18.sp,
            text = stringResource(id = R.string.terms_of_use),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        Text(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.half_margin),
                    top = dimensionResource(R.dimen.default_margin),
                    bottom = dimensionResource(R.dimen.default_margin)
                )
                .clickable {
                    onPrivacyPolicyClick()
                },
            color = colorResource(id = R.color.primary_blue_cta_text),
            fontSize = 18.sp,
            text = stringResource(id = R.string.privacy_policy),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )

        DividerView()

        // The divider for this section sits inside the if block, so hiding the section leaves one
        // divider between the legal group and the version, not two.
        if (showFeatureToggle) {
            Column(
                modifier = Modifier
            ) {
                // Background is applied after padding, so only the part below the top padding is
                // filled. The red area is therefore 18dp wide and 20dp minus default_margin tall.
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(18.dp)
                        .padding(top = dimensionResource(R.dimen.default_margin))
                        .background(
                            colorResource(id = R.color.dark_red)
                        )
                )

                Text(
                    color = colorResource(id = R.color.base_black),
                    fontSize = 20.sp,
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.quarter_margin)
                    ),
                    text = stringResource(id = R.string.feature_toggle_picker),
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
                )

                // switches
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.half_margin),
                        bottom = dimensionResource(R.dimen.half_margin)
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the label take all remaining row width, which pushes the
                    // Switch to the end of the row.
                    Text(
                        color = colorResource(id = R.color.primary_blue_cta_text),
                        fontSize = 18.sp,
                        text = stringResource(id = R.string.feature_toggle_name),
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.half_margin))
                            .weight(1f),
                        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
                    )
                    // The local state is updated before the callback runs, so the switch flips at
                    // once whatever the caller does. For example, tapping an off switch gives it =
                    // true, which sets barcodeState to true and then calls
                    // onClickEnableBarcode(true).
                    Switch(checked = barcodeState.value,
                        onCheckedChange = {
                            barcodeState.value = it
                            onClickEnableBarcode(it)
                        },
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = colorResource(id = R.color.dark_blue),
                            checkedTrackColor = colorResource(id = R.color.toggle_track_blue),
                            uncheckedThumbColor = colorResource(id = R.color.toggle_thumb_grey),
                            uncheckedTrackColor = colorResource(id = R.color.toggle_track_grey),
                        ))
                }
            }

            DividerView()
        }

        Text(
            color = colorResource(id = R.color.base_black),
            fontSize = 20.sp,
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.default_margin),
                bottom = dimensionResource(R.dimen.half_margin)
            ),
            text = stringResource(R.string.app_version_header),
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        // appVersion is shown exactly as passed and is not formatted or localized here.
        Text(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.default_margin)
            ),
            color = colorResource(id = R.color.base_black),
            fontSize = 18.sp,
            text = appVersion
        )

        // This is the last item in the column, so when the flag is false the screen ends with the
        // version text.
        if (showEnvironmentPicker) {
            Text(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.half_margin),
                        top = dimensionResource(R.dimen.half_margin)
                    )
                    .clickable {
                        onClickEnvironmentPicker()
                    },
                color = colorResource(id = R.color.primary_blue_cta_text),
                fontSize = 18.sp,
                text = stringResource(id = R.string.environment_picker),
                fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
            )
        }
    }
}

/**
 * Emits three children straight into the caller's layout instead of wrapping them. Inside a Column
 * they stack as default_margin of space, a full-width 1dp grey line, then default_margin of space
 * again.
 */
@Composable
fun DividerView() {
    Spacer(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.default_margin))
    )

    // fillMaxWidth fills the width left inside the parent's padding, so the line lines up with the
    // section headers rather than the screen edges.
    Box(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(
                colorResource(id = R.color.base_grey_medium)
            )
    )

    Spacer(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.default_margin))
    )
}

/**
 * The preview passes false for both flags, so it shows neither the feature-toggle section nor the
 * environment-picker link. "latest" appears as the version text.
 */
@Preview
@Composable
fun AboutLidlPreview() {
    MaterialTheme {
        AboutLidlUI(

            onClickRateApp = {},
            onClickShareApp = {},
            onTermsOfServiceClick = {},
            onPrivacyPolicyClick = {},
            showEnvironmentPicker = false,
            onClickEnvironmentPicker = {},
            showFeatureToggle = false,
            isEnableBarcode = false,
            onClickEnableBarcode = {},
            appVersion = "latest"
        )
    }
}

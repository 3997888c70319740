/*
 * Shows a wallet savings screen. A route composable reads the view model's state, draws a top bar
 * with a back button inside a scrolling column, and switches between a loading view and the
 * savings content. The content composable takes ready-made data: a total string and a list of
 * savings entries. It lays out a header image, the total, a caption with the current year, and the
 * entries separated by dividers. Only the route reads state; the screen takes plain parameters, so
 * the preview can call it with an empty list and an empty total.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvevex.android.R
import com.velvevex.android.ui.LoadingScreen
import com.velvevex.android.ui.TopNavigationBar
import com.velvevex.android.wallet.WalletSavings
import com.velvevex.android.wallet.WalletViewModel
import org.threeten.bp.LocalDate

/**
 * The view model defaults to viewModel(), scoped to the nearest owner, and onClickBack goes to the
 * top bar unchanged. The modifier parameter is applied to the inner screen, not to the outer
 * column.
 */
@Composable
fun WalletSavingsRoute(
    modifier: Modifier = Modifier,
    walletViewModel: WalletViewModel = viewModel(),
    onClickBack: () -> Unit,
) {
    // The scroll state is remembered so the position survives recomposition. The whole column
    // scrolls, including the top bar, so the bar scrolls away with the content.
    val scrollState = rememberScrollState()
    // collectAsState makes the route recompose on each new uiState emission, and the by delegate
    // reads the current value.
    val uiState by walletViewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.base_grey_light))
            .verticalScroll(scrollState)
    ) {
        TopNavigationBar(
            title = stringResource(R.string.wallet_savings_header),
            showBackButton = true,
            onClickBack = onClickBack
        )

        // While isLoading is true, neither the savings list nor the total is drawn.
        if (uiState.isLoading) {
            LoadingScreen()
        } else {
            WalletSavingsScreen(
                modifier = modifier,
                walletSavingsList = uiState.savings,
                totalSavings = uiState.totalSavings
            )
        }
    }
}

@Composable
fun WalletSavingsScreen(
    modifier: Modifier = Modifier,
    walletSavingsList: List<WalletSavings>,
    totalSavings: String
) {
    Column(
        modifier = modifier.padding(
            top = dimensionResource(R.dimen.one_and_a_half_margin),
            bottom = dimensionResource(R.dimen.default_margin)
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // requiredSize fixes the image at 88dp whatever the incoming constraints. clip comes
        // before border so the image is cropped to the circle and the 4dp white ring is drawn on
        // the same shape.
        Image(
            painter = painterResource(R.drawable.ic_wallet_savings),
            contentDescription = null,
            modifier = Modifier
                .requiredSize(88.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .border(
                    BorderStroke(4.dp, colorResource(R.color.base_white)),
                    CircleShape
                )
        )
        // totalSavings is shown exactly as given, so any formatting must happen before it reaches
        // this screen.
        Text(
            text = totalSavings,
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
            color = colorResource(R.color.brand_blue_dark),
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.default_margin)
            )
        )
        // The current calendar year is read from the device clock on each recomposition and passed
        // as the format argument of the string resource.
        Text(
            text = stringResource(
                R.string.wallet_savings_total_savings,
                LocalDate.now().year
            ),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
            color = colorResource(R.color.brand_grey),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.one_and_a_half_margin),
                end = dimensionResource(R.dimen.one_and_a_half_margin),
                top = dimensionResource(R.dimen.half_margin)
            )
        )
        Divider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.triple_margin)),
            color = colorResource(R.color.base_grey_medium),
            thickness = 1.dp
        )
        // Each entry gets its own white-background column. With an empty list, nothing is drawn
        // between the top divider and the closing divider.
        walletSavingsList.forEachIndexed { index, savings ->
            Column(
                modifier = Modifier.background(colorResource(R.color.base_white)),
                horizontalAlignment = Alignment.Start
            ) {
                // headerTextRes and infoTextRes are string resource ids resolved here; value is shown as
                // given.
                WalletSavingsItem(
                    headerText = stringResource(savings.headerTextRes),
                    infoText = stringResource(savings.infoTextRes),
                    valueText = savings.value
                )
                // Inner dividers go only between entries. For three entries, indices 0 and 1 get
                // one and index 2 (lastIndex) does not, because the full-width divider below
                // closes the list. Inner dividers are inset at the start only.
                if(index != walletSavingsList.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.one_and_a_half_margin),
                        ),
                        color = colorResource(R.color.base_grey_medium),
                        thickness = 1.dp
                    )
                }
            }
        }
        // This divider is drawn even when the list is empty, and then sits directly under the
        // divider above the list.
        Divider(
            color = colorResource(R.color.base_grey_medium),
            thickness = 1.dp
        )
    }
}

/**
 * With empty inputs, the preview shows the image, a blank total line, the caption and two adjacent
 * dividers.
 */
@Preview
@Composable
fun PreviewWalletSavingsScreen() {
    MaterialTheme {
        WalletSavingsScreen(
            walletSavingsList = emptyList(),
            totalSavings = ""
        )
    }
}

/*
 * Builds the Compose settings screen from the state that a LoggedInSettingsViewModel exposes.
 * SettingScreenUI reads one snapshot of uiState. It shows a full-screen loader while loading;
 * otherwise it stacks a profile header, a store link, account details, the member number, a push
 * toggle, social sign-in rows and the preference links in one scrolling column. The helpers here
 * keep no state of their own: every tap goes upward through a callback, and the push switch only
 * mirrors enablePushNotification. Two values decide which sections appear: isLoggedOut, and
 * whether userModel is non-null. The helpers share one look, with a bold section header at
 * default_margin start padding and DividerView separators.
 */
package com.velvevex.android.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.velvevex.android.R
import com.velvevex.android.information.DividerView
import com.velvevex.android.ui.LoadingScreen
import com.velvevex.android.viewmodel.UserViewModel
import com.velvevex.core.model.User
import java.util.Locale

@Composable
fun SettingScreenUI(
    viewModel: LoggedInSettingsViewModel,
    onClickEnablePushNotification: (Boolean) -> Unit,
    onClickStoreItem: () -> Unit,
    onClickAboutUS: () -> Unit,
    onClickUpdateEmail: () -> Unit,
    onClickUpdateSMS: () -> Unit,
    onClickFoodPref: () -> Unit,
    onClickEmpPref: () -> Unit,
    onClickChangePassword: () -> Unit,
    onClickMoreInfo: () -> Unit,
    onClickAccountManagement: () -> Unit,
    onClickSignIn: () -> Unit,
    onClickSignOut: () -> Unit
) {

    // collectAsState with no initial value needs a StateFlow. Each new value recomposes this
    // function, so every branch below reads the same snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // The scroll state is remembered above the loading switch, so it stays alive while the loader
    // replaces the column.
    val scrollState = rememberScrollState()

    // While isLoading is true, none of the content below is composed, so no section can flash in
    // half-built.
    when (uiState.isLoading) {
        true -> LoadingScreen(
            modifier = Modifier.fillMaxSize()
        )

        false -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(R.color.base_grey_light))
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // ProfileView and AccountInfo depend only on userModel being non-null. Unlike the
            // member number and social rows, they do not check isLoggedOut.
            uiState.userModel?.let { ProfileView(model = it) }

            // The store link is drawn in every non-loading state, even with no user. It is given
            // the same view model so it can read its own state.
            StoreLinkItemRoute(
                onClickStoreItem = onClickStoreItem,
                loggedInSettingsViewModel = viewModel,
            )

            uiState.userModel?.let {
                AccountInfo(userModel = it)
                DividerView()
            }

            if (!uiState.isLoggedOut) {
                // Both a logged-in state and a non-null id are needed. For example, a logged-in
                // user whose id is null gets neither the number nor its divider.
                uiState.userModel?.user()?.id?.let {
                    MemberNumber(id = it)
                    DividerView()
                }
            }

            // The notification section is drawn whether or not the user is signed in.
            NotificationView(uiState, onClickEnablePushNotification)

            if (!uiState.isLoggedOut) {
                // If userModel is null this passes null, and SocialNetworks then draws nothing.
                SocialNetworks(uiState.userModel?.user())
            }

            // The arguments are positional, and eight of the callbacks share the type () -> Unit.
            // Swapping two of them would still compile but would wire a link to the wrong action,
            // so the order must follow the parameter list.
            AccountPreferences(
                uiState.isLoggedOut,
                uiState.showSMS,
                onClickAboutUS,
                onClickUpdateEmail,
                onClickUpdateSMS,
                onClickFoodPref,
                onClickEmpPref,
                onClickChangePassword,
                onClickMoreInfo,
                onClickAccountManagement,
                onClickSignIn,
                onClickSignOut
            )

        }
    }

}


/**
 * Draws the tappable text links at the bottom of the screen. When logged in, it shows a header,
 * About us, email, optional SMS, food, employee, password, more info and account management, then
 * a red sign-out link. When logged out, it shows only About us, more info and sign in. A trailing
 * spacer is always added.
 */
@Composable
fun AccountPreferences(
    loggedOut: Boolean,
    showSMS: Boolean,
    onClickAboutUS: () -> Unit,
    onClickUpdateEmail: () -> Unit,
    onClickUpdateSMS: () -> Unit,
    onClickFoodPref: () -> Unit,
    onClickEmpPref: () -> Unit,
    onClickChangePassword: () -> Unit,
    onClickMoreInfo: () -> Unit,
    onClickAccountManagement: () -> Unit,
    onClickSignIn: () -> Unit,
    onClickSignOut: () -> Unit
) {
    if (!loggedOut) {
        Text(
            text = stringResource(R.string.account_preferences),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.default_margin)),
            color = colorResource(R.color.base_black),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
    }
    // About us is shown in both states. It gets the smaller half margin because it sits right
    // under the header, or under the notification divider when logged out.
    ActionButton(
        stringResource(R.string.about_us_settings),
        dimensionResource(R.dimen.half_margin)
    ) { onClickAboutUS() }

    if (!loggedOut) {
        ActionButton(stringResource(R.string.update_email_preferences)) { onClickUpdateEmail() }

        // showSMS is only consulted when logged in, so a logged-out user never sees the SMS link
        // even if the flag is true.
        if (showSMS) {
            ActionButton(stringResource(R.string.sms_preferences)) { onClickUpdateSMS() }
        }
        ActionButton(stringResource(R.string.set_food_preferences)) { onClickFoodPref() }
        ActionButton(stringResource(R.string.employee_preferences)) { onClickEmpPref() }
        ActionButton(stringResource(R.string.change_password)) { onClickChangePassword() }
        ActionButton(stringResource(R.string.about_title)) { onClickMoreInfo() }
        ActionButton(stringResource(R.string.account_management)) { onClickAccountManagement() }

        // Sign-out is written as a plain Text rather than an ActionButton so it can use
        // primary_red. Its padding and size match ActionButton's defaults, so it lines up with the
        // links above.
        Text(
            text = stringResource(R.string.sign_out),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_margin),
                    top = dimensionResource(R.dimen.default_margin)
                )
                .clickable { onClickSignOut() },
            color = colorResource(R.color.primary_red),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
    }

    // This branch and the one above are mutually exclusive, so the more-info link appears exactly
    // once in either state.
    if (loggedOut) {
        ActionButton(stringResource(R.string.about_title)) { onClickMoreInfo() }
        ActionButton(stringResource(R.string.sign_in)) { onClickSignIn() }
    }

    // The spacer leaves room below the last link, so it is not flush with the end of the scroll.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.double_margin)))
}

/**
 * A tappable blue text link. The default topMargin can call dimensionResource because default
 * values of a composable's parameters are evaluated inside the composition. clickable is applied
 * after padding, so only the text itself takes taps, not its margin.
 */
@Composable
fun ActionButton(
    text: String,
    topMargin: Dp = dimensionResource(R.dimen.default_margin),
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.default_margin),
                top = topMargin
            )
            .clickable { onClick() },
        color = colorResource(R.color.primary_blue_cta_text),
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
    )

}


/**
 * Draws the social section only when the user has a facebookId or a googleId. Each row then
 * appears on its own, followed by one divider. For example, with only googleId set you get the
 * header, the Google row and the divider. The outer check proves user is non-null, so the inner
 * checks use user directly; credentials still needs the safe call.
 */
@Composable
fun SocialNetworks(user: User?) {
    if (user?.credentials?.facebookId != null || user?.credentials?.googleId != null) {


        Text(
            text = stringResource(R.string.social_networks),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.default_margin)),
            color = colorResource(R.color.base_black),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )

        if (user.credentials?.facebookId != null) {
            Row(
                Modifier
                    .padding(
                        start = dimensionResource(R.dimen.default_margin),
                        top = dimensionResource(R.dimen.three_quarter_margin),
                        end = dimensionResource(R.dimen.default_margin)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Facebook icon is tinted with the facebook colour, while the Google icon
                // below has no filter and keeps its own colours.
                Image(
                    painterResource(id = R.drawable.ic_facebook),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.button_padding))
                        .height(dimensionResource(R.dimen.button_padding)),
                    colorFilter = ColorFilter.tint(color = colorResource(R.color.facebook))

                )
                // weight(1f) takes up the free width, which pushes the "connected" label to the
                // row's end edge.
                Text(
                    text = stringResource(R.string.join_with_facebook),
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .weight(1f),
                    color = colorResource(R.color.base_black),
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold))
                )
                Text(
                    text = stringResource(R.string.connected),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.default_margin),
                        ),
                    color = colorResource(R.color.base_grey_dark),
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold))
                )
            }
        }
        if (user.credentials?.googleId != null) {
            Row(
                Modifier
                    .padding(
                        start = dimensionResource(R.dimen.default_margin),
                        top = dimensionResource(R.dimen.three_quarter_margin),
                        end = dimensionResource(R.dimen.default_margin)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painterResource(id = R.drawable.ic_google_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.button_padding))
                        .height(dimensionResource(R.dimen.button_padding))

                )
                Text(
                    text = stringResource(R.string.join_with_google),
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .weight(1f),
                    color = colorResource(R.color.base_black),
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold))
                )
                Text(
                    text = stringResource(R.string.connected),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.default_margin)
                        ),
                    color = colorResource(R.color.base_grey_dark),
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold))
                )
            }
        }
        // The divider sits inside the outer check, so a user with no linked network adds no stray
        // separator.
        DividerView()
    }

}

/**
 * Shows the about-me header followed by one icon row per profile field. Only the address can be
 * left out, when formattedAddress returns null; name, email, phone, zip and birthday are always
 * drawn with whatever string the model returns.
 */
@Composable
fun AccountInfo(userModel: UserViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.about_me),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.default_margin)),
            color = colorResource(R.color.base_black),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )

        AccountInfoItem(userModel.formattedFullName(), R.drawable.icon_first_name)

        AccountInfoItem(userModel.email(), R.drawable.icon_email)

        AccountInfoItem(userModel.phone(), R.drawable.icon_phone)

        userModel.formattedAddress()?.let { AccountInfoItem(it, R.drawable.icon_address) }

        AccountInfoItem(userModel.zip(), R.drawable.icon_zip)

        AccountInfoItem(userModel.formattedBirthday(), R.drawable.icon_birthday)


    }
}

/**
 * Shows the member-number header and the id below it. The caller adds the divider after it.
 */
@Composable
fun MemberNumber(id: String) {
    Text(
        text = stringResource(R.string.member_number),
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.default_margin)
            ),

        color = colorResource(R.color.base_black),
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
    )
    Text(
        text = id,
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.default_margin),
                top = dimensionResource(R.dimen.default_margin),
                bottom = dimensionResource(R.dimen.half_margin)
            ),
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.lidl_font))
    )
}

/**
 * Shows the notifications header and a row with the description and the push switch. The switch is
 * controlled: it shows uiState.enablePushNotification and passes the new value to the callback, so
 * it only moves once the state updates. The weights split the row 0.8 to 0.2 between text and
 * switch. Unlike MemberNumber, this helper draws its own divider.
 */
@Composable
fun NotificationView(
    uiState: LoggedInSettingsUiState,
    onClickEnablePushNotification: (Boolean) -> Unit
) {
    Text(
        text = stringResource(R.string.notifications),
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.default_margin)),
        color = colorResource(R.color.base_black),
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
    )
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.half_margin)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.push_notifications_setting_description),
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.default_margin))
                .weight(0.8f),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font))
        )
        Switch(
            checked = uiState.enablePushNotification,
            onCheckedChange = onClickEnablePushNotification,
            modifier = Modifier.weight(0.2f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(R.color.dark_blue),
                checkedTrackColor = colorResource(R.color.toggle_track_blue),
                uncheckedThumbColor = colorResource(R.color.toggle_thumb_grey),
                uncheckedTrackColor = colorResource(R.color.toggle_track_grey)
            ),
        )
    }
    DividerView()
}

/**
 * One row of the about-me list, with a decorative icon, so its content description is null, and
 * the text weighted to fill the rest of the width.
 */
@Composable
fun AccountInfoItem(title: String, iconId: Int) {
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.default_margin),
                top = dimensionResource(R.dimen.default_margin)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = iconId),
            contentDescription = null
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_margin)
                )
                .weight(1f),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font))
        )
    }
}

/**
 * Shows the profile header: a round avatar, an optional badge over it, and the user's name beside
 * it.
 */
@Composable
fun ProfileView(model: UserViewModel) {
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.one_and_a_half_margin),
                top = dimensionResource(R.dimen.default_margin),
                end = dimensionResource(R.dimen.one_and_a_half_margin)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box {
            // The image request is built on each recomposition from the current context.
            // Placeholder and error use the same empty image, so a failed load looks just like a
            // missing photo. Crop fills the square before clip(CircleShape) rounds it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(model.profileImageURL)
                    .crossfade(true)
                    .build(),
                contentDescription = stringResource(R.string.profile_content_description),
                modifier = Modifier
                    .width(dimensionResource(R.dimen.profile_avatar_size))
                    .height(dimensionResource(R.dimen.profile_avatar_size))
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.img_profile_empty),
                error = painterResource(R.drawable.img_profile_empty),
                contentScale = ContentScale.Crop
            )
            // The comparison with true is needed because isLidlEmployee is a nullable
            // Boolean; a null value shows no badge. The badge is drawn after the avatar inside
            // the same Box at the same size, so it overlays the photo rather than sitting beside
            // it.
            if (model.user().isLidlEmployee == true)
                Image(
                    painterResource(id = R.drawable.ic_profile_picture_badge_no_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.profile_avatar_size))
                        .height(dimensionResource(R.dimen.profile_avatar_size))

                )
        }

        // The name is lowercased using the device's default locale, so the result can differ by
        // locale; for example, "ABC DEF" becomes "abc def". Vertical centring here overrides the
        // row's Top alignment for the name only.
        Text(
            text = model.formattedFullName().lowercase(Locale.getDefault()),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.default_margin)
                )
                .align(Alignment.CenterVertically),
            color = colorResource(R.color.base_black),
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
    }
}

@Composable
fun SettingScreenPreview() {
}

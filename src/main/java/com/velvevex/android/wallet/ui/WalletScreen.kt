/*
 * Shows the wallet tab. WalletRoute collects the view model's UI state and, under a shared top
 * bar, picks one of three bodies: logged out, loading, or the wallet itself. WalletScreen lays out
 * the logged-in content from that state. Data flows one way, from WalletUiState into text and list
 * items, while taps leave through callback lambdas passed in by the caller. Scrolling is set only
 * on the outer column in WalletRoute, so WalletScreen adds no scroll of its own.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvevex.android.R
import com.velvevex.android.ui.ClickableListItem
import com.velvevex.android.ui.LoadingScreen
import com.velvevex.android.ui.TopNavigationBar
import com.velvevex.android.wallet.WalletUiState
import com.velvevex.android.wallet.WalletViewModel

/**
 * Ties the view model to the screen and leaves all navigation to the four callbacks. The view
 * model defaults to the instance viewModel() provides for the current owner, so a caller can pass
 * its own.
 */
@Composable
fun WalletRoute(
    onClickRewardsAndCoupons: () -> Unit,
    onClickLogin: () -> Unit,
    onClickStore: () -> Unit,
    onClickSavings: () -> Unit,
    walletViewModel: WalletViewModel = viewModel(),
) {
    // Recomposes on every uiState emission. The delegated value supplies isLoggedIn, isLoading and
    // the wallet fields read below.
    val state by walletViewModel.uiState.collectAsState()
    // Remembered across recompositions, so the scroll offset survives state changes while the
    // scroll modifier stays attached.
    val scrollState = rememberScrollState()

    // Scroll is attached in every state except logged-in-and-loading, including logged out while
    // isLoading is true.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.base_grey_light))
            .then(
                if (state.isLoggedIn && state.isLoading) Modifier else Modifier.verticalScroll(scrollState),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopNavigationBar(
            title = stringResource(id = R.string.wallet),
        )
        // Branch order matters because login is checked before loading, so isLoading has no effect
        // while logged out. For example, isLoggedIn=false with isLoading=true shows the logged-out
        // body, not the loading screen.
        when {
            !state.isLoggedIn -> {
                WalledLoggedOutScreen(
                    onClickLogin = onClickLogin,
                )
            }

            // weight(1f) sizes against the remaining height; the parent Column drops verticalScroll
            // while loading, so its height stays bounded and the loading screen fills the rest.
            state.isLoading -> LoadingScreen(
                modifier = Modifier.weight(1f),
            )

            else -> {
                // Reached only when logged in and not loading. The whole state object is passed,
                // and WalletScreen reads the store and wallet fields from it.
                WalletScreen(
                    onClickRewardsAndCoupons = onClickRewardsAndCoupons,
                    onClickStore = onClickStore,
                    onClickSavings = onClickSavings,
                    walletUiState = state,
                )
            }
        }
    }
}

/**
 * Lays out the logged-in wallet: a store section, then a padded wallet section with two cards.
 * Each part routes taps to its own callback and holds no state.
 */
@Composable
fun WalletScreen(
    onClickRewardsAndCoupons: () -> Unit,
    onClickStore: () -> Unit,
    onClickSavings: () -> Unit,
    walletUiState: WalletUiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.my_store),
            color = colorResource(id = R.color.brand_blue_dark),
            fontSize = 18.sp,
            fontFamily = FontFamily(
                Font(R.font.lidl_font_pro_bold),
            ),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.one_and_a_half_margin),
                    top = dimensionResource(id = R.dimen.one_and_a_half_margin),
                    end = dimensionResource(id = R.dimen.one_and_a_half_margin),
                    bottom = dimensionResource(id = R.dimen.half_margin),
                ),
        )
        // The value line fills the store_hours format resource with openingHours as the first
        // argument and closingHours as the second.
        ClickableListItem(
            headerText = walletUiState.storeName,
            startIconRes = R.drawable.ic_store_icon,
            valueText = stringResource(
                R.string.store_hours,
                walletUiState.openingHours,
                walletUiState.closingHours,
            ),
            onClickItem = onClickStore,
        )
        // Applies one margin to all four sides, so both cards share the same inset and the header
        // keeps the same start edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    dimensionResource(id = R.dimen.one_and_a_half_margin),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.wallet_section_header),
                color = colorResource(id = R.color.brand_blue_dark),
                fontSize = 18.sp,
                fontFamily = FontFamily(
                    Font(R.font.lidl_font_pro_bold),
                ),
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(id = R.dimen.half_margin),
                    ),
            )
            // The coupon count goes through a format resource. The savings card below instead
            // shows totalSavings exactly as the string held in state.
            WalletCardItem(
                modifier = Modifier.fillMaxWidth(),
                onClickCard = onClickRewardsAndCoupons,
                headerText = stringResource(R.string.wallet_coupons_header),
                valueText =
                stringResource(R.string.wallet_coupons_value, walletUiState.couponAmount),
                icon = R.drawable.ic_wallet_rewards_coupons,
            )
            // The half-margin top padding is the only spacing between the two cards.
            WalletCardItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.half_margin),
                    ),
                onClickCard = onClickSavings,
                headerText = stringResource(R.string.wallet_savings_button_header),
                valueText = walletUiState.totalSavings,
                icon = R.drawable.ic_wallet_savings,
            )
        }
    }
}

@Composable
@Preview()
fun WalletPreview() {
    MaterialTheme {
    }
}

/*
 * Draws the "my store" section of the logged-in settings screen: a bold heading above one
 * clickable row showing the store name and hours. Its data comes only from
 * LoggedInSettingsViewModel.uiState, and a click on the row is passed unchanged to
 * onClickStoreItem, so the caller decides what a click does.
 */
package com.velvevex.android.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.velvevex.android.R
import com.velvevex.android.ui.ClickableListItem

@Composable
fun StoreLinkItemRoute(onClickStoreItem: () -> Unit, loggedInSettingsViewModel: LoggedInSettingsViewModel) {
    // collectAsState subscribes to the StateFlow and recomposes on each new state, so the name and
    // hours refresh without extra wiring.
    val state = loggedInSettingsViewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.my_store),
            modifier = Modifier.padding(dimensionResource(R.dimen.default_margin)),
            color = colorResource(id = R.color.brand_blue_dark),
            fontSize = 18.sp,
            fontFamily = FontFamily((Font(R.font.lidl_font_pro_bold))),
        )

        ClickableListItem(
            headerText = state.value.storeName,
            startIconRes = R.drawable.ic_store_icon,
            valueText = stringResource(
                R.string.store_hours,
                state.value.openingHours,
                state.value.closingHours
            ),
            onClickItem = onClickStoreItem
        )
    }
}

/*
 * Renders one titled section of food preference toggles from a map that is keyed by API value.
 * Each entry gets an icon looked up by its key and becomes a FoodPreferencesItem. The caller's
 * callback is passed straight through, so a toggle reports the entry's map key and its new checked
 * state.
 */
package com.velvevex.android.account.foodpreferences

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.velvevex.android.R
import com.velvevex.core.model.User

@Composable
fun FoodPreferencesCategory(
    categoryTitle: String,
    listItems: MutableMap<String, User.FoodPreference>,
    onCheckedItem: (itemName: String, isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.default_margin)),
            text = categoryTitle,
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
        )
        // Rows appear in the map's own iteration order. An entry whose displayName is null gets no
        // row at all.
        for (item in listItems) {
            val itemTitle = item.value.displayName
            val apiItem = item.key
            // Icons are matched to preference keys case-insensitively
            val itemIcon = FoodItemIcon.entries.find {
                // If two icon entries match a key, find returns the first in declaration order.
                it.key.lowercase() == item.key.lowercase()
            }
            val itemCheckedState = item.value.isSelected
            // An unmatched key, for example one the icon enum doesn't know, falls back to the
            // empty placeholder drawable, so Image always receives a valid resource.
            @DrawableRes val itemIconId = itemIcon?.iconId ?: R.drawable.ic_pref_empty
            if (itemTitle != null) {
                FoodPreferencesItem(
                    title = itemTitle,
                    value = apiItem,
                    checkedInput = itemCheckedState,
                    iconId = itemIconId,
                    onCheckedChange = onCheckedItem
                )
            }
        }
    }
}

/*
 * Draws a single preference row: a decorative icon, a title that fills the free width, and a
 * switch. The switch's checked state is kept locally and seeded from checkedInput on first
 * composition. Each toggle updates that local state and then reports the row's value key with the
 * new state to the caller. The preview renders one unchecked item with a callback that does
 * nothing.
 */
package com.velvevex.android.account.foodpreferences

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.velvevex.android.R

@Composable
fun FoodPreferencesItem(
    title: String,
    value: String,
    checkedInput: Boolean,
    @DrawableRes iconId: Int,
    onCheckedChange: (value: String, isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember takes no key, so a later checkedInput for the same row does not reset the switch.
    // After first composition, this local state alone decides what the switch shows.
    val checkedState = remember {
        mutableStateOf(checkedInput)
    }
    Row(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.default_margin)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
        )
        Text(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.default_margin))
                .weight(1f),
            text = title,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font))
        )
        Switch(
            checked = checkedState.value,
            onCheckedChange = {
                checkedState.value = it
                onCheckedChange(value, it)
            },
            colors = SwitchDefaults
                .colors(
                    checkedThumbColor = colorResource(id = R.color.dark_blue),
                    checkedTrackColor = colorResource(id = R.color.toggle_track_blue),
                    uncheckedThumbColor = colorResource(id = R.color.toggle_thumb_grey),
                    uncheckedTrackColor = colorResource(id = R.color.toggle_track_grey),
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FoodPreferencesItemPreview() {
    MaterialTheme {
        FoodPreferencesItem(
            checkedInput = false,
            title = "Lactose",
            value = "lactose",
            iconId = R.drawable.ic_pref_lactose,
            onCheckedChange = { value: String, isChecked: Boolean -> }
        )
    }
}

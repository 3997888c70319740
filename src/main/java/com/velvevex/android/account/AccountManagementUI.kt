/*
 * Draws a delete-account screen with Jetpack Compose: body text, then a full-width wine-red
 * button, then a bottom gap, stacked in one column. The screen holds no state. Pressing the button
 * only invokes the caller's onDeleteClick. A preview function renders it with a no-op handler.
 */
package com.velvevex.android.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

/**
 * Colours, margins and both texts come from app resources, so they follow the active
 * configuration. onDeleteClick runs on every button press, and this function does nothing else on
 * delete, so any confirmation or the deletion itself is up to the caller.
 */
@Composable
fun AccountManagementScreen(
    onDeleteClick: () -> Unit
) {
    /** Main Container */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.base_white))
            .padding(dimensionResource(R.dimen.default_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Body Copy */
        Text(
            text = stringResource(R.string.delete_account_screen_content),
            color = colorResource(R.color.base_black),
            fontSize = 16.sp
        )

        /** Fills the remaining space to push the button to the bottom */
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))

        /** Delete Account Button */
        FilledTonalButton(
            shape = RoundedCornerShape(1.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.wine_red),
                contentColor = colorResource(R.color.base_white)
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.three_quarter_margin),
                    end = dimensionResource(R.dimen.three_quarter_margin)
                ),
            onClick = { onDeleteClick() }
        ) {
            // No colour is set here, so the label takes the button's contentColor, base_white. Its
            // 16 sp size matches the body copy.
            Text(
                text = stringResource(R.string.delete_account_button_content),
                fontSize = 16.sp
            )
        }

        /** Bottom Margin */
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.default_margin)))
    }
}

/**
 * showSystemUi draws the screen inside a full device frame, and showBackground gives it a white
 * backdrop.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun AccountManagementScreenPreview() {
    // The empty lambda means tapping the button in an interactive preview has no effect.
    AccountManagementScreen(
        onDeleteClick = {}
    )
}

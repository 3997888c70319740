/*
 * Stores a composable RowScope lambda in an object field, so every reference to that field shares
 * the same lambda instance instead of creating a new one.
 */
package com.velvevex.android.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.velvevex.android.R

/**
 * The lambda draws its label in white with the semibold font and quarter-margin padding; only the
 * 20sp size is fixed in code.
 */
internal object ComposableSingletonsAccountManagementUIKt {
  // Content of the "delete account" tonal button
  val lambda1932874064: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.delete_account),
      modifier = Modifier.padding(dimensionResource(R.dimen.quarter_margin)),
      color = colorResource(R.color.base_white),
      fontSize = 20.sp,
      fontFamily = FontFamily(Font(R.font.lidl_font_pro_semibold)),
    )
  }
}

/*
 * Maps each stock level to a badge style made of a text color, a background color and a label, all
 * as Android resource ids that the view side resolves when it draws the badge.
 */
package com.velvevex.android.viewmodel

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.velvevex.android.R

enum class StockStatusBadge(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int,
    @StringRes val text: Int
) {
    IN_STOCK(
        R.color.dark_green,
        R.color.light_green,
        R.string.in_stock
    ),
    LOW_STOCK(
        R.color.low_stock,
        R.color.light_orange,
        R.string.low_stock
    ),
    OUT_OF_STOCK(
        R.color.dark_red,
        R.color.light_red,
        R.string.out_of_stock
    )
}

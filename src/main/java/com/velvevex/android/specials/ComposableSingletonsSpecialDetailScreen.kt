/*
 * Holds one composable lambda that shows white bold "Clipped" text at 14 sp. The text is padded by
 * the default margin on the sides and a quarter margin above and below.
 */
package com.velvevex.android.specials

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.velvevex.android.R

object `ComposableSingletons$SpecialDetailScreenKt` {
	/**
	 * Built once as an object property, so every use shares this instance. The dimension and
	 * colour resources are read when it composes, not when the object is created.
	 */
	internal val `lambda$504938908`: @Composable () -> Unit = {
		Text(text = "Clipped", modifier = Modifier.padding(
start = dimensionResource(R.dimen.default_margin),
top = dimensionResource(R.dimen.quarter_margin),
end = dimensionResource(R.dimen.default_margin),
bottom = dimensionResource(R.dimen.quarter_margin)
), color = colorResource(R.color.base_white), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)))
	}
}

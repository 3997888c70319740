/*
 * Holds two stored composables: a 32 dp back-button image with a localized close description, and
 * a TopNavigationBar given fixed arguments and an empty callback.
 */
package com.velvevex.android.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvevex.android.R

internal object ComposableSingletonsTopNavigationBar {

	/**
	 * requiredSize forces 32 dp even when the parent's constraints are smaller or larger.
	 */
	internal val lambda1924667006: @Composable () -> Unit = {
		Image(
			painter = painterResource(id = R.drawable.ic_backbuttonblue),
			contentDescription = stringResource(id = R.string.close_button_content_desc),
			modifier = Modifier.requiredSize(32.dp)
		)
	}

	internal val lambda1147247133: @Composable () -> Unit = {
		TopNavigationBar(Modifier, "wallet", true, { })
	}
}

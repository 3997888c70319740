/*
 * Maps a boolean to VISIBLE or GONE, so a hidden view also takes no layout space.
 */
package com.velvevex.android.util

import android.view.View

/**
 * Shows the view, or hides it with GONE; a null view is ignored.
 */
fun setVisible(view: View?, visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}

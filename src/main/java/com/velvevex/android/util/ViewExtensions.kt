/*
 * Boolean visibility; false sets GONE, while INVISIBLE reads as false.
 */
package com.velvevex.android.util

import android.view.View

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

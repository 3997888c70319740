/*
 * Holds two deals-page flags that both default to false, and initial() returns that same all-false
 * state.
 */
package com.velvevex.core.mylidldeals

data class MyLidlDealsState(val myLidlDealsPageLaunched: Boolean = false,
                            val myLidlDealsPageClosing: Boolean = false) {

    companion object {
        fun initial() = MyLidlDealsState(
                myLidlDealsPageLaunched = false,
                myLidlDealsPageClosing = false
        )
    }
}

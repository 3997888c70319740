package com.velvevex.core.forceupdate

/**
 * Single flag saying whether the forced-update message should be shown.
 */
data class ForceUpdateState(val showMessage: Boolean) {
    companion object {
        fun initial() = ForceUpdateState(
                showMessage = false
        )
    }
}

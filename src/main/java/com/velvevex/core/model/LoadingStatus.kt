package com.velvevex.core.model

/**
 * Loading indicator model
 */
data class LoadingStatus(
    val loading: Boolean = false,
    val message: CharSequence? = null,
    val refreshAction: (() -> Unit)? = null,
    val messageIcon: Int? = null
)

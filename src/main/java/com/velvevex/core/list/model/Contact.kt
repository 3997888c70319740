package com.velvevex.core.list.model

/**
 * A person found in the device's contacts; the email is what a list is shared with.
 */
data class Contact(
        val name: String?,
        val email: String?
)

/*
 * Holds credentials for several login methods; every field defaults to null except platform, which
 * defaults to android.
 */
package com.velvevex.core.api

data class LoginParams(
    val email: String? = null,
    val password: String? = null,
    val captchaToken: String? = null,
    val googleToken: String? = null,
    val facebookToken: String? = null,
    val appleToken: String? = null,
    val platform: String? = "android",
)

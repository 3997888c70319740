package com.velvevex.android.analytics.firebaseanalytics

/**
 * Defines the different settings types that can be sent via analytics.
 *
 */
enum class SettingsType(val value: String) {
    /**
     * Each value is the exact lowercase snake_case string sent as the settings type.
     */
    ACCOUNT("account"),
    FOOD_PREFERENCES("food_preferences"),
    EMAIL_PREFERENCES("email_preferences"),
    EMPLOYEE_PREFERENCES("employee_preferences"),
    PASSWORD("password")
}

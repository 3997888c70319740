/*
 * Pairs each constant with a fixed lowercase snake_case string, so renaming a constant leaves its
 * value unchanged.
 */
package com.velvevex.android.analytics.firebaseanalytics

enum class EventName(val value: String) {
    LIST_CREATED("list_created"),
    LIST_MODIFIED("list_modified"),
    LIST_DELETED("list_deleted"),
    LIST_SHARED("list_shared"),
    DELETE_ACCOUNT("delete_account"),
    LOGOUT("logout")
}

package com.velvevex.android.analytics.firebaseanalytics

/**
 * Defines the different link types that can be sent via analytics.
 *
 */
enum class LinkType(val value: String) {
    /**
     * Values mix spaces and underscores as they stand, so reports keyed on these exact strings
     * would lose continuity if they were normalized.
     */
    AUTHENTICATION("authentication"),
    CHECKOUT_QR("checkout QR code"),
    NAV("nav"),
    RECIPE("recipe"),
    RECIPE_TILE("recipe_tile"),
    SPECIALS_TILE("specials_tile"),
    STORE_SEARCH("store search")
}

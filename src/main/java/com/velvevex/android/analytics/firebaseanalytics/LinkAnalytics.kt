/*
 * Link taps reported to analytics, each with the tapped-link identifier and its displayed text;
 * the two match except for capitalization in JOIN, SIGN_IN and SKIP_AND_JOIN_LATER.
 */
package com.velvevex.android.analytics.firebaseanalytics

/**
 * Defines the different link taps that can be sent via analytics.
 *
 */
enum class LinkAnalytics(val linkTapped: String, val linkText: String) {

    AVAILABLE_REWARD_COUPONS("available  rewards & coupons", "available  rewards & coupons"),
    CHECKOUT("checkout", "checkout"),
    DISCOVER("discover", "discover"),
    JOIN("join", "Join"),
    SEE_OPENINGS("see openings", "see openings"),
    SETTINGS("settings", "settings"),
    SIGN_IN("sign in", "Sign In"),
    SKIP_AND_JOIN_LATER("skip & join later", "Skip & Join Later"),
    SPECIALS("specials", "specials"),
    STORE("store", "store"),
    TILE_CLICK("tile_click", "tile_click")
}

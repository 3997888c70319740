/*
 * Screens named in analytics events, each mapped to the screen-class text that is sent. Every
 * screenClass string is distinct, so a string identifies exactly one entry.
 */
package com.velvevex.android.cdp

enum class Screen(val screenClass: String) {
    RECIPE_HOME("recipe home"),
    RECIPE_CATEGORY("recipe category"),
    RECIPE_DETAIL("recipe detail"),
    RECIPE_SEARCH("recipe search"),
    PRODUCT_SEARCH("product search"),
    REWARDS_COUPONS("rewards & coupons"),
    /**
     * Reports "home" rather than a name derived from the constant.
     */
    DISCOVER_HOME("home"),
    STORES_HOME("stores"),
    SETTINGS_HOME("settings"),
    CHECKOUT_HOME("checkout"),
    SPECIALS_HOME("specials"),
    SUPER_SHOPPER("super shopper"),
    FREQUENT_SHOPPER("frequent shopper"),
    PRODUCTS_HOME("products home"),
    PRODUCTS_CATEGORY("products category"),
    PRODUCTS_DETAIL("products detail"),
    /**
     * The constant name and its text both keep the "mylidl" spelling as written.
     */
    MYLIDL_DEALS_HOME("mylidl deals home"),
    SPECIALS_CATEGORY("specials category"),
    SPECIALS_DETAIL("specials detail"),
    SPECIALS_HOME_CURRENT("special home current"),
    GROCERY_LIST_HOME("grocery list home"),
    GROCERY_LIST_DETAIL("grocery list detail"),
    WEEKLY_AD("weekly ad & magazine"),
    COUPON_DETAIL("coupon detail"),
    WALLET("wallet"),
    /**
     * Free-text values contain spaces and ampersands and are passed as they stand.
     */
    SAVINGS("savings")
}

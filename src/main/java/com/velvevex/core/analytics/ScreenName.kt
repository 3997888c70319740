package com.velvevex.core.analytics

/**
 * Fixed screen names for screens whose title never varies; value is the exact string reported, so
 * changing it splits the history of that screen.
 */
enum class ScreenName(override val value: String) : ScreenNameInterface {
    // MARK: Splash Screen
    LAUNCH("Launch Screen"),

    //// MARK: Sign In Screen
    SIGN_IN("Sign In"),

    //// MARK: Join Create Account Screen
    JOIN_CREATE_ACCOUNT("Join - myLidl"),

    //// MARK: Join Terms and Conditions Screen
    JOIN_TERMS_AND_CONDITIONS("Join - Terms and Conditions"),

    //// MARK: Join Success Screen
    JOIN_SUCCESS("Join - Success"),

    //// MARK: Join Set My Store Screen
    JOIN_SET_MY_STORE("Join - Set My Store"),

    //// MARK: Home Screen
    HOME("Home"),

    //// MARK: Search Products Screen
    SEARCH_PRODUCTS("Search - Products"),

    //// MARK: Search Recipes Screen
    SEARCH_RECIPES("Search - Recipes"),

    //// MARK: Products Screen
    PRODUCTS("Products"),

    //// MARK: Products Refine Screen
    PRODUCTS_REFINE("Products - Refine"),

    //// MARK: Product Detail Screen
    PRODUCT_DETAIL("Product Detail"),

    //// MARK: Recipes Screen
    RECIPES("Recipes"),

    //// MARK: Recipes Refine Screen
    RECIPES_REFINE("Recipes - Refine"),

    //// MARK: Recipe Detail Ingredients Screen
    RECIPE_DETAIL_INGREDIENTS("Recipe Detail - Ingredients"),

    //// MARK: Recipe Detail Directions Screen
    RECIPE_DETAIL_DIRECTIONS("Recipe Detail - Directions"),

    //// MARK: Add To List Screen
    ADD_TO_LIST("Add to List"),

    //// MARK: Coupons Screen
    COUPONS("Coupons"),

    //// MARK: Coupon Detail Screen
    COUPON_DETAIL("Coupon Detail"),

    //// MARK: Specials Screen
    SPECIALS("Specials"),
    UPCOMING_SPECIALS("Upcoming Specials"),

    //// MARK: Lists Screen
    LISTS("Lists"),

    //// MARK: List Detail Screen
    LIST_DETAIL("List Detail"),

    //// MARK: List Detail Share Screen
    LIST_SHARE("List Detail - Share"),

    //// MARK: Stores Screen
    STORES("Stores"),

    //// MARK: Stores Search Screen
    STORES_SEARCH("Stores - Search"),

    //// MARK: Store Detail Screen
    STORES_SEARCH_DETAIL("Store Detail"),

    //// MARK: QR Screen
    QR("QR"),

    //// MARK: Profile Screen
    PROFILE("Profile"),

    //// MARK: Profile Edit Screen
    PROFILE_EDIT("Profile - Edit"),

    //// MARK: Profile Change Password Screen
    PROFILE_CHANGE_PASSWORD("Profile - Change Password"),

    //// MARK: Profile Preferences Screen
    PROFILE_PREFERENCES("Profile - Preferences"),

    //// MARK: About Screen
    ABOUT("About"),

    // MARK: Game Onboarding Screen
    GAME_ONBOARDING("Game Onboarding"),

    //// MARK: RewardDetail Screen
    REWARD_DETAIL("Reward Detail"),

    //// MARK: EMPLOYEE PREFERENCES Screen
    EMPLOYEE_PREFERENCES("Employee Preferences"),

    //// MARK: VIEW COUPON Screen
    VIEW_COUPON("View Coupon")

}

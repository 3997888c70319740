/*
 * Defines analytics events as category, action, label and value records, and supplies the events
 * the app reports. Companion functions build events whose label or action varies with an argument,
 * such as a sign-in method, search type or store id. Companion vals hold events whose fields never
 * change, so one instance can be shared. The two enums supply display text that is placed into
 * action or label strings. Every event built here leaves value null.
 */
package com.velvevex.core.analytics

import com.velvevex.core.model.ShoppingList
import com.velvevex.core.util.StringUtil

/**
 * Being a data class, two events with the same four fields compare equal, whether they came from a
 * factory function or a shared val.
 */
data class Event(
    val category: String,
    val action: String,
    val label: String?,
    val value: Long?
) {
    /**
     * value is the text put into sign-in actions and join labels; for example, GOOGLE makes signIn
     * produce the action "With Google".
     */
    enum class AuthenticationMethod(val value: String) {
        FACEBOOK("Facebook"),
        GOOGLE("Google"),
        EMAIL("Email"),
        APPLE("Apple")
    }

    /**
     * value is placed into the action of selectedSearchResult, so PRODUCT gives "Selected Product
     * from Search".
     */
    enum class SearchType(val value: String) {
        RECIPE("Recipe"),
        PRODUCT("Product")
    }

    companion object {

        // MARK: General Events

        fun skipAndJoinLater() = Event("Join", "Skip and Join Later", null, null)

        fun signIn(method: AuthenticationMethod): Event {
            return Event("Sign In", "With ${method.value}", null, null)
        }

        fun forgotPassword(): Event {
            return Event("Sign In", "Forgot Password", null, null)
        }

        val SEE_STORE_OPENINGS = Event("Stores", "See Store Openings", null, null)

        /**
         * Unlike signIn, the method goes into the label and not the action, so join(EMAIL) gives
         * the action "Account Created" with the label "Email".
         */
        fun join(method: AuthenticationMethod): Event {
            return Event("Join", "Account Created", method.value, null)
        }

        fun newsletterSignup() = Event("Join", "Newsletter Signup", null, null)

        fun loyaltyRegistration() = Event("Join", "Loyalty Registration", null, null)

        val SUGGESTED_LOCATION_STORE_SEARCH =
            Event("Stores", "Use Suggested Location", null, null)

        val CURRENT_LOCATION_STORE_SEARCH = Event("Stores", "Use Current Location", null, null)

        val PRODUCT_VARIANT_SELECTED = Event("Products", "Variant Interaction", null, null)

        /**
         * Both logout events share their category and action and differ only in label, which tells
         * a button press apart from an invalidated session.
         */
        val LOG_OUT_MANUALLY = Event("Logout", "Logout", "Button Press", null)
        val LOG_OUT_SESSION_INVALIDATED =
            Event("Logout", "Logout", "Session Invalidated", null)

        val GAME_ONBOARDING_EXIT =
            Event("Gamification", "Onboarding (Exit)", null, null)

        val GAME_ONBOARDING_FINISH =
            Event("Gamification", "Onboarding (Finish)", null, null)

        val GAME_DETAILS_OPEN =
            Event("Gamification", "View PunchCardGame Details", null, null)

        val REWARD_ALLOCATION_CLOSE =
            Event("Gamification", "Close Reward Animation (Top Right)", null, null)

        val REWARD_ALLOCATION_FINISH =
            Event("Gamification", "Close Reward Animation (Bottom)", null, null)
        //discover screen events
        val DISCOVER_SCREEN_BROWSE_PRODUCTS =
            Event("Discover Screen", "Browse Products Click", null, null)

        val DISCOVER_SCREEN_COUPON =
            Event("Discover Screen", "Coupons Click", null, null)

        val DISCOVER_SCREEN_GROCERY_LISTS =
            Event("Discover Screen", "Grocery Lists Click", null, null)

        val DISCOVER_SCREEN_RECIPES =
            Event("Discover Screen", "Recipes Click", null, null)

        val DISCOVER_WEEKLY_AD =
            Event("Discover Screen", "WeeklyAd Click", null, null)

        val DISCOVER_HOMEDELIVERY =
            Event("Discover Screen", "homeDelivery Click", null, null)

        val DISCOVER_CONTACTUS =
            Event("Discover Screen", "contactUs Click", null, null)

        val DISCOVER_EXPLORE =
            Event("Discover Screen", "explore Click", null, null)

        val PUSH_PROMPT_ALLOW =
            Event("Push Prompt", "Push Prompt Notifications Allowed", null, null)

        val PUSH_PROMPT_DENY =
            Event("Push Prompt", "Push Prompt Notifications Denied", null, null)

        // MARK: List Events

        fun listCreated() = Event("Lists", "List Created", null, null)

        fun listShared() = Event("Lists", "List Shared", null, null)

        fun listItemAdded() = Event("Lists", "Item Added", null, null)

        fun listItemMapped(productName: String?) =
            Event("Lists", "Product Mapped", productName, null)

        fun listAddIngredients(addedEntries: List<ShoppingList.Entry>): Event {
            // component2() takes each entry's second component, so the label depends on the
            // declared component order of ShoppingList.Entry.
            val entryNames = addedEntries.map { it.component2() }
            // The names are passed to StringUtil.join with a ", " separator to form the event's
            // single label.
            return Event("Lists", "Ingredients Added", StringUtil.join(entryNames, ", "), null)
        }

        // MARK: Search Events

        fun selectedSearchResult(type: SearchType, name: String?) =
            Event("Search", "Selected ${type.value} from Search", name, null)

        // MARK: Refine Events

        fun appliedProductCategoryFilter(categoryName: String?) =
            Event("Refine", "Filter by Category", categoryName, null)

        // MARK: Store Events

        fun searchStores(query: String?) =
            Event("Stores", "Store Locator Search", query, null)

        fun favoriteStore(id: String?) =
            Event("Stores", "Store Favorited", id, null)

        fun storeDirections(id: String?) =
            Event("Stores", "Get Directions", id, null)

        fun goToAppStore() =
            Event("Go to App Store", "Play Store", null, null)
    }
}

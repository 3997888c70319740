/*
 * Turns app actions into Firebase Analytics events and one user property, and echoes each one to
 * Timber debug output. The Firebase instance is held in a nullable field that only initialize
 * fills, so every send method first builds a Bundle of string parameters and then logs it through
 * a safe call. Until initialize runs, events are dropped without error, but most methods still
 * write their Timber line. Event names and parameter keys come from the companion constants,
 * Firebase's own Event and Param keys, or caller-supplied values. The preferred-zipcode event is
 * the only asynchronous path: it logs once the app instance id task completes.
 */
package com.velvevex.android.analytics.firebaseanalytics

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvevex.android.analytics.CouponClipAnalyticsData
import com.velvevex.android.cdp.Screen
import com.velvevex.core.search.SearchMode
import timber.log.Timber

/**
 * Holds no state except the Firebase handle, so one instance can serve every caller once it is
 * initialized.
 */
class FirebaseAnalyticsService() {
    /**
     * Stays null until initialize is called; each send method checks it with a safe call, so
     * events sent earlier are lost rather than queued.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Must run before any send method for events to reach Firebase; calling it again replaces the
     * handle that later calls use.
     */
    fun initialize(firebaseAnalytics: FirebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics
    }

    /**
     * Only the value sent to Firebase is cut to MAX_LLID_LENGTH characters: a 50-character id is
     * stored as its first 36 characters, while the debug log prints all 50.
     */
    fun setLLID(llid: String) {
        firebaseAnalytics?.setUserProperty(
            LLID,
            llid.take(MAX_LLID_LENGTH)
        )
        Timber.d("Firebase user property set: LLID: $llid")
    }

    /**
     * Sends the event with an empty Bundle, so only the event name is recorded.
     */
    fun sendGenericEvent(eventName: EventName) {
        firebaseAnalytics?.logEvent(eventName.value, bundleOf())
        Timber.d("Firebase event sent: ${eventName.value}")
    }

    /**
     * The error category is fixed, so this method only reports authentication sign-in errors. A
     * null message leaves the error_message key out. Otherwise the message is cut to 65
     * characters, although the log line shows the full text.
     */
    fun sendError(errorMessage: String?) {
        val eventParams = bundleOf(ERROR_CATEGORY to AUTHENTICATION_ERROR)
        if (errorMessage != null) {
            eventParams.putString(ERROR_MESSAGE, errorMessage.take(MAX_ERROR_LENGTH))
        }
        firebaseAnalytics?.logEvent(APP_ERROR, eventParams)
        Timber.d("Firebase event sent: app_error - error_category: $AUTHENTICATION_ERROR, error_message: $errorMessage")
    }

    /**
     * Uses Firebase's standard screen_view event and puts the enum-style screen name in
     * screen_class.
     */
    fun sendScreenViewEvent(screen: Screen) {
        val eventParams = bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to screen.name
        )
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventParams)
        Timber.d("Firebase screen view event sent: screen_view - screen_class: ${screen.name}")
    }

    fun sendScreenViewEventWithItem(
        screen: Screen,
        itemId: String?,
        itemName: String?
    ) {
        // Each item key is added only when its value is non-null, so an absent id or name leaves
        // no key in the Bundle.
        val eventParams = bundleOf(
            FirebaseAnalytics.Param.SCREEN_CLASS to screen.name
        )
        if (itemId != null) {
            eventParams.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        }
        if (itemName != null) {
            eventParams.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        }
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventParams)
        Timber.d("Firebase screen view event sent: screen_view - screen_class: ${screen.name}, item_id: $itemId, item_name: $itemName")
    }

    fun sendSearchResultClickedEvent(
        searchTerm: String,
        searchCategory: SearchMode,
        itemId: String?,
        itemName: String?
    ) {
        // Only the products and recipes modes map to a search type. Any other SearchMode sends an
        // empty string instead of leaving the key out.
        val searchType = when (searchCategory) {
            SearchMode.PRODUCTS -> SEARCH_TYPE_PRODUCT
            SearchMode.RECIPES -> SEARCH_TYPE_RECIPE
            else -> ""
        }
        // bundleOf puts a null itemId or itemName in as a null string entry. Unlike
        // sendScreenViewEventWithItem, the keys are still present.
        val eventParams = bundleOf(
            SEARCH_TERM to searchTerm,
            SEARCH_TYPE to searchType,
            FirebaseAnalytics.Param.ITEM_ID to itemId,
            FirebaseAnalytics.Param.ITEM_NAME to itemName
        )
        firebaseAnalytics?.logEvent(SEARCH_RESULT, eventParams)
        Timber.d("Firebase event sent: search_result - search_term: $searchTerm, search_type: $searchType, item_id: $itemId, item_name: $itemName")
    }


    /**
     * Takes no arguments, because both parameters are constants: the link is always aisle sorting,
     * of type lists.
     */
    fun sendAisleSortingEvent() {
        val eventParams = bundleOf(
            LINK_TAPPED to AISLE_SORTING,
            LINK_TYPE to LISTS
        )

        firebaseAnalytics?.logEvent(TAP_LINK, eventParams)
        Timber.d("Firebase event sent: tap_link - link_tapped: $AISLE_SORTING, link_type: $LISTS")
    }

    fun sendPreferredZipcodeEvent(zipcode: String?) {
        // This is asynchronous. The event is logged only after Firebase's app instance id task
        // succeeds, and that id is sent as the pseudo user id. If the handle is null or the task
        // fails, nothing is sent and nothing is written to Timber.
        firebaseAnalytics?.appInstanceId?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val pseudoUserId = task.result
                val eventParams = bundleOf(
                    PREFERRED_ZIPCODE to zipcode,
                    PSEUDO_USER_ID to pseudoUserId
                )

                // The field is read again when the callback runs, so this call uses whichever
                // handle is set at that moment. The event name and the parameter key are the same
                // string.
                firebaseAnalytics?.logEvent(PREFERRED_ZIPCODE, eventParams)
                Timber.d("Firebase event sent: preferred_zipcode - preferred_zipcode: $zipcode, pseudo_user_id: $pseudoUserId")
            }
        }
    }

    /**
     * Logs the event under the companion's login name, with the caller's method string as its only
     * parameter.
     */
    fun sendLoginEvent(method: String) {
        val eventParams = bundleOf(
            METHOD to method
        )

        firebaseAnalytics?.logEvent(LOGIN, eventParams)
        Timber.d("Firebase event sent: login - method: $method")
    }

    /**
     * A null zipcode is still sent, as a null entry. The event name doubles as the parameter key.
     */
    fun sendZipcodeEvent(zipcode: String?) {
        val eventParams = bundleOf(
            SESSION_ZIPCODE to zipcode
        )

        firebaseAnalytics?.logEvent(SESSION_ZIPCODE, eventParams)
        Timber.d("Firebase event sent: session_zipcode: $zipcode")
    }

    /**
     * Records which settings area saved information through the enum's value string, under the
     * save_information event.
     */
    fun sendSettingSaveInformationEvent(type: SettingsType) {
        val eventParams = bundleOf(
            TYPE to type.value
        )

        firebaseAnalytics?.logEvent(SAVE_INFORMATION, eventParams)
        Timber.d("Firebase event sent: save_information - type: ${type.value}")
    }

    /**
     * Sends link_click, unlike the tap methods below, which send tap_link with the same
     * link_tapped and link_type keys.
     */
    fun sendLinkClickEvent(linkAnalytics: LinkAnalytics, linkType: LinkType) {
        val eventParams = bundleOf(
            LINK_TAPPED to linkAnalytics.linkTapped,
            LINK_TYPE to linkType.value
        )

        firebaseAnalytics?.logEvent(LINK_CLICK, eventParams)
        Timber.d("Firebase event sent: link_click - link_tapped: ${linkAnalytics.linkTapped}, link_type: ${linkType.value}")
    }

    /**
     * linkTapped goes in even when null, but item_id and item_name are added only when non-null.
     */
    fun sendLinkTappedEvent(linkTapped: String?, linkType: String, itemId: String?, itemName: String?) {
        val eventParams = bundleOf(
            LINK_TAPPED to linkTapped,
            LINK_TYPE to linkType
        )
        if (itemId != null) {
            eventParams.putString(ITEM_ID, itemId)
        }
        if (itemName != null) {
            eventParams.putString(ITEM_NAME, itemName)
        }

        firebaseAnalytics?.logEvent(TAP_LINK, eventParams)
        Timber.d("Firebase tap link event sent: tap_link - link_tapped: $linkTapped, link_type: $linkType, item_id: $itemId, item_name: $itemName")
    }

    /**
     * Same as sendLinkClickEvent plus the link's text, but the event is recorded as tap_link
     * instead of link_click.
     */
    fun sendLinkTappedWithTextEvent(linkAnalytics: LinkAnalytics, linkType: LinkType) {
        val eventParams = bundleOf(
            LINK_TAPPED to linkAnalytics.linkTapped,
            LINK_TYPE to linkType.value,
            LINK_TAPPED_TEXT to linkAnalytics.linkText
        )

        firebaseAnalytics?.logEvent(TAP_LINK, eventParams)
        Timber.d("Firebase event sent: tap_link - link_tapped: ${linkAnalytics.linkTapped}, link_type: ${linkType.value}, link_tapped_text: ${linkAnalytics.linkText}")
    }

    /**
     * The link_type parameter is fixed to the weekly ad constant; there are no caller inputs.
     */
    fun sendViewWeeklyAd() {
        val eventParams = bundleOf(
            LINK_TYPE to WEEKLY_AD
        )

        firebaseAnalytics?.logEvent(VIEW_WEEKLY_AD, eventParams)
        Timber.d("Firebase event sent: $VIEW_WEEKLY_AD - $LINK_TYPE: $VIEW_WEEKLY_AD")
    }

    fun sendFeatureContentEvent (itemId: String?, title: String?, subtext: String?) {
        // Worked example: title "Fresh Deals" with subtext "Save now" gives "Fresh Deals:Save
        // now". The title keeps at most 29 characters and the subtext at most 70, so the joined
        // name is at most 100 characters. A title with no subtext keeps the trailing colon, as in
        // "Fresh Deals:". Subtext alone is cut to 99 characters, and with neither value the name
        // is null.
        val itemName = when {
            title != null -> "${title.take(MAX_TITLE_LENGTH)}:${subtext?.take(MAX_SUBTEXT_LENGTH) ?: ""}"
            subtext != null -> subtext.take(MAX_VALUE_LENGTH)
            else -> null
        }
        // A null itemId or itemName still becomes a null entry. The event name is tile_view, with
        // link_type marking the featured content tile.
        val eventParams = bundleOf(
            LINK_TYPE to FEATURED_CONTENT_TILE,
            ITEM_ID to itemId,
            ITEM_NAME to itemName
        )

        firebaseAnalytics?.logEvent(TILE_VIEW, eventParams)
        Timber.d("Firebase event sent: $FEATURED_CONTENT_TILE - $LINK_TYPE: $FEATURED_CONTENT_TILE, $ITEM_ID: $itemId, $ITEM_NAME: $itemName")
    }

    /**
     * view_coupon is used both as the event name and as the link_tapped value. The item keys are
     * added only when non-null.
     */
    fun sendViewCouponEvent(itemId: String?, itemName: String?) {
        val eventParams = bundleOf(
            LINK_TAPPED to VIEW_COUPON,
            LINK_TYPE to PRODUCT
        )
        if (itemId != null) {
            eventParams.putString(ITEM_ID, itemId)
        }
        if (itemName != null) {
            eventParams.putString(ITEM_NAME, itemName)
        }

        firebaseAnalytics?.logEvent(VIEW_COUPON, eventParams)
        Timber.d("Firebase tap link event sent: view_coupon - link_tapped: $VIEW_COUPON, link_type: $PRODUCT, item_id: $itemId, item_name: $itemName")
    }

    fun sendCouponClippedEvent(location: Screen, couponClipAnalyticsData: CouponClipAnalyticsData) {
        // The event name comes from the caller's data rather than a constant. The location uses
        // screenClass, not the name that the screen_view methods send.
        val eventParams = bundleOf(
            COUPON_ID to couponClipAnalyticsData.couponId,
            COUPON_LOCATION to location.screenClass,
            COUPON_EXPIRATION to couponClipAnalyticsData.expirationDate
        )
        // Type and purpose are left out when they are null or empty, so blank strings never reach
        // Firebase.
        if (!couponClipAnalyticsData.couponType.isNullOrEmpty()) {
            eventParams.putString(COUPON_TYPE, couponClipAnalyticsData.couponType)
        }
        if (!couponClipAnalyticsData.couponPurpose.isNullOrEmpty()) {
            eventParams.putString(COUPON_PURPOSE, couponClipAnalyticsData.couponPurpose)
        }

        firebaseAnalytics?.logEvent(couponClipAnalyticsData.eventName, eventParams)
        Timber.d("Firebase event sent: ${couponClipAnalyticsData.eventName} - coupon_purpose: ${couponClipAnalyticsData.couponPurpose}, coupon_type: ${couponClipAnalyticsData.couponType}, coupon_id: ${couponClipAnalyticsData.couponId}, location: ${location.screenClass}, coupon_expiration: ${couponClipAnalyticsData.expirationDate}")
    }

    /**
     * Every setting change is logged under the notification_settings event; only the setting
     * string varies.
     */
    fun sendSettingChangeEvent(setting: String) {
        val eventParams = bundleOf(
            SETTING to setting
        )

        firebaseAnalytics?.logEvent(NOTIFICATION_SETTINGS, eventParams)
        Timber.d("Firebase event sent: notification_settings - setting: $setting")
    }

    fun sendRecipeNavEvent(linkTapped: String?, recipeId: String?) {
        // link_type is always the recipe navigation constant, and item_id carries the recipe id
        // only when it is non-null.
        val eventParams = bundleOf(
            LINK_TAPPED to linkTapped,
            LINK_TYPE to RECIPE_NAV_EVENT
        )
        if (recipeId != null) {
            eventParams.putString(ITEM_ID, recipeId)
        }
        firebaseAnalytics?.logEvent(TAP_LINK, eventParams)
        Timber.d("Firebase event sent: tap_link - link_tapped: $linkTapped, link_type: $RECIPE_NAV_EVENT, item_id: $recipeId, ")
    }

    fun sendRecipeShareEvent(recipeId: String?, recipeName: String) {
        // Uses Firebase's standard item and content keys. A null recipeId is still put in as a
        // null entry, and "share" serves as both the method value and the event name.
        val eventParams = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to recipeId,
            FirebaseAnalytics.Param.ITEM_NAME to recipeName,
            FirebaseAnalytics.Param.CONTENT_TYPE to RECIPE,
            METHOD to SHARE
        )
        firebaseAnalytics?.logEvent(SHARE, eventParams)
        Timber.d("Firebase event sent: share - item_id: $recipeId, item_name: $recipeName, content_type: $RECIPE, method: $SHARE")
    }

    /**
     * The store id is the only parameter for this event and for the directions and set-as-my-store
     * events below.
     */
    fun sendStoreMapTapEvent(storeId: String) {
        val eventParams = bundleOf(STORE_ID to storeId)
        firebaseAnalytics?.logEvent(STORE_MAP_TAP, eventParams)
        Timber.d("Firebase event sent: $STORE_MAP_TAP - $STORE_ID: $storeId")
    }

    fun sendStoreFAQTapEvent(storeId: String) {
        // The FAQ tap is sent as a generic tap_link with fixed link values, and the store id is
        // added as a third key.
        val eventParams = bundleOf(
            LINK_TAPPED to CHECKOUT_FAQ,
            LINK_TYPE to STORE_DETAIL,
            STORE_ID to storeId
        )
        firebaseAnalytics?.logEvent(TAP_LINK, eventParams)
        Timber.d("Firebase event sent: tap_link - link_tapped: $CHECKOUT_FAQ, link_type: $STORE_DETAIL, store_id: $storeId")
    }

    fun sendStoreDirectionsEvent(storeId: String) {
        val eventParams = bundleOf(STORE_ID to storeId)
        firebaseAnalytics?.logEvent(GET_DIRECTIONS, eventParams)
        Timber.d("Firebase event sent: $GET_DIRECTIONS - $STORE_ID: $storeId")
    }

    fun sendSetAsMyStoreEvent(storeId: String) {
        val eventParams = bundleOf(STORE_ID to storeId)
        firebaseAnalytics?.logEvent(SET_AS_MY_STORE, eventParams)
        Timber.d("Firebase event sent: $SET_AS_MY_STORE - $STORE_ID: $storeId")
    }

    /**
     * store_search is used both as the event name and as the search_type value, which sets these
     * events apart from app searches.
     */
    fun sendStoreSearchEvent(searchTerm: String) {
        val eventParams = bundleOf(
            SEARCH_TERM to searchTerm,
            SEARCH_TYPE to STORE_SEARCH
        )

        firebaseAnalytics?.logEvent(STORE_SEARCH, eventParams)
        Timber.d("Firebase event sent: store_search - search_term: $searchTerm, search_type: $STORE_SEARCH")
    }

    /**
     * The caller's term is sent under a key named term, and link_type is fixed to the add-to-list
     * text constant.
     */
    fun sendProductAddToListEvent(term: String) {
        val eventParams = bundleOf(
            TERM to term,
            LINK_TYPE to PRODUCT_ADD_TO_LIST
        )

        firebaseAnalytics?.logEvent(ADD_TO_LIST, eventParams)
        Timber.d("Firebase event sent: $ADD_TO_LIST - $TERM: $term, $LINK_TYPE: $PRODUCT_ADD_TO_LIST")
    }

    /**
     * Sent as the search event with search_type fixed to app_search. Search-result taps use
     * sendSearchResultClickedEvent instead.
     */
    fun sendSearchEvent(searchTerm: String) {
        val eventParams = bundleOf(
            SEARCH_TYPE to APP_SEARCH,
            SEARCH_TERM to searchTerm,
        )

        firebaseAnalytics?.logEvent(SEARCH, eventParams)
        Timber.d("Firebase event sent: $SEARCH - $SEARCH_TERM: $searchTerm, $SEARCH_TYPE: $APP_SEARCH")
    }

    companion object {
        /**
         * These character limits are applied with take, so shorter strings pass through unchanged.
         */
        private const val MAX_LLID_LENGTH = 36
        private const val MAX_ERROR_LENGTH = 65

        private const val LLID = "LLID"
        private const val SESSION_ZIPCODE = "session_zipcode"
        private const val PREFERRED_ZIPCODE = "preferred_zipcode"
        private const val PSEUDO_USER_ID = "pseudo_user_id"
        private const val METHOD = "method"
        private const val LOGIN = "login"
        private const val SAVE_INFORMATION = "save_information"
        private const val TYPE = "type"
        private const val LINK_CLICK = "link_click"
        private const val LINK_TAPPED = "link_tapped"
        private const val LINK_TYPE = "link_type"
        private const val LINK_TAPPED_TEXT = "link_tapped_text"
        private const val TAP_LINK = "tap_link"
        private const val VIEW_WEEKLY_AD = "view_weekly_ad"
        private const val WEEKLY_AD = "weekly_ad"
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val APP_ERROR = "app_error"
        private const val ERROR_CATEGORY = "error_category"
        private const val ERROR_MESSAGE = "error_message"
        private const val COUPON_EXPIRATION = "coupon_expiration"
        private const val COUPON_TYPE = "coupon_type"
        private const val COUPON_PURPOSE = "coupon_purpose"
        private const val COUPON_ID = "coupon_id"
        private const val COUPON_LOCATION = "location"
        private const val AISLE_SORTING = "aisle sorting"
        private const val LISTS = "lists"
        private const val AUTHENTICATION_ERROR = "authentication sign in"
        private const val FEATURED_CONTENT_TILE = "featured_content_tile"
        private const val PRODUCT = "product"
        private const val SET_AS_MY_STORE = "set_as_mystore"
        private const val CHECKOUT_FAQ = "check out our FAQ"
        private const val STORE_DETAIL = "store detail"
        private const val STORE_ID = "store_id"
        private const val GET_DIRECTIONS = "get_directions"
        private const val SEARCH_RESULT = "search_result"
        private const val SEARCH_TERM = "search_term"
        private const val SEARCH_TYPE = "search_type"
        private const val SEARCH_TYPE_PRODUCT = "app_search_product"
        private const val SEARCH_TYPE_RECIPE = "app_search_recipe"
        private const val VIEW_COUPON = "view_coupon"

        private const val SETTING = "setting"
        private const val NOTIFICATION_SETTINGS = "notification_settings"
        private const val RECIPE_NAV_EVENT = "recipe_nav_event"
        private const val CONTENT_TYPE = "content_type"
        private const val RECIPE = "recipe"
        private const val SHARE = "share"
        private const val STORE_MAP_TAP = "store_map_tap"
        private const val STORE_SEARCH = "store_search"
        private const val PRODUCT_ADD_TO_LIST = "product_add_to_list_text"
        private const val TERM = "term"
        private const val ADD_TO_LIST = "add_to_list"
        private const val SEARCH = "search"
        private const val APP_SEARCH = "app_search"

        /**
         * These three limits only shape the featured content item name: 29 for the title, 70 for
         * the subtext after the colon, and 99 when the subtext is used alone.
         */
        private const val MAX_TITLE_LENGTH = 29
        private const val MAX_SUBTEXT_LENGTH = 70
        private const val MAX_VALUE_LENGTH = 99

        private const val TILE_VIEW = "tile_view"
    }
}

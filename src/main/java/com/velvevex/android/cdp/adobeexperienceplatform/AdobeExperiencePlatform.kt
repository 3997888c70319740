/*
 * Sends the app's analytics events, consent choices and user identities to Adobe Experience
 * Platform through the Adobe Mobile SDK, as the CdpService implementation. initialize stores the
 * environment name, registers the SDK extensions and configures the SDK with the app ID. Each
 * event method builds a flat map of string fields and wraps it in an XDM ExperienceEvent through
 * one of two builders. The builders nest the fields, plus the environment, under the _lidlus
 * object, and Edge.sendEvent sends the result with a debug-log callback. Identity methods add or
 * remove items in the Identity extension's identity map, and consent goes through Consent.update.
 * environmentName is the only shared state and is read each time an event is built, so calling
 * initialize before any send tags events with the right environment instead of "production".
 */
package com.velvevex.android.cdp.adobeexperienceplatform

import android.app.Application

import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.velvevex.android.analytics.CouponClipAnalyticsData
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.cdp.ConsentResponse
import com.velvevex.android.cdp.Screen
import com.velvevex.android.recipes.RecipeAddIngredientsVariant
import com.velvevex.core.search.SearchMode

import timber.log.Timber

class AdobeExperiencePlatform : CdpService {

    companion object {

        /**
         * Key of the inner map under the _lidlus object that holds the event fields, so a payload
         * looks like {eventType, _lidlus: {xdmData: {...}}}.
         */
        private const val XDM_DATA = "xdmData"

        /**
         * Values for the top-level XDM eventType; each builder sets exactly one of them.
         */
        private const val APP_INTERACTION = "appInteraction"
        private const val APP_SCREEN_VIEW = "appScreenView"

        private const val EVENT_TYPE = "eventType"
        private const val EVENT_NAME = "event_name"
        private const val CONTENT_TYPE = "content_type"
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val LINK_TAPPED = "link_tapped"
        private const val LINK_TYPE = "link_type"
        private const val SEARCH_TERM = "search_term"
        private const val SEARCH_TYPE = "search_type"
        private const val STORE_ID = "store_id"
        private const val SCREEN_CLASS = "screen_class"
        private const val METHOD = "method"
        private const val LOGIN = "login"
        private const val LOGOUT = "logout"
        private const val SEARCH_TYPE_PRODUCT = "app_search_product"
        private const val SEARCH_TYPE_RECIPE = "app_search_recipe"
        private const val SCREEN_VIEW = "screen_view"
        private const val LINK_TAP_EVENT = "tap_link"
        private const val SETTING = "setting"
        private const val SAVE_INFORMATION = "save_information"
        private const val TYPE = "type"
        private const val COUPON_ID = "coupon_id"
        private const val COUPON_LOCATION = "location"
        private const val COUPON_EXPIRATION = "coupon_expiration"
        private const val COUPON_TYPE = "coupon_type"
        private const val COUPON_PURPOSE = "coupon_purpose"
        private const val ENVIRONMENT = "environment"

        private const val LIDLUS = "_lidlus" // name of an object in the XDM schema
        private const val NAMESPACE_LLID = "LLID"
        private const val NAMESPACE_GAID = "lidlGAID" // advertising id
        /**
         * Item ids shorter than this are left-padded with PAD_START_CHAR, e.g. "1234" becomes
         * "0001234"; ids of 7 or more characters pass through unchanged.
         */
        private const val PAD_START_LENGTH = 7
        private const val PAD_START_CHAR = '0'
    }

    /**
     * Stays "production" until initialize replaces it, and is copied into every event's
     * environment field when that event is built, not when it is sent.
     */
    private var environmentName: String = "production"

    override fun initialize(app: Application, environmentKey: String, environmentName: String) {
        this.environmentName = environmentName

        // The SDK is given the Application before extensions are registered, because the SDK needs
        // the application context to run.
        MobileCore.setApplication(app)

        // Both Identity extensions are registered: the imported Edge Identity and the core
        // Identity, which is written with its fully qualified name so the two don't clash.
        MobileCore.registerExtensions(
            listOf(
                Assurance.EXTENSION,
                Consent.EXTENSION,
                Edge.EXTENSION,
                Identity.EXTENSION,
                com.adobe.marketing.mobile.Identity.EXTENSION,
                Lifecycle.EXTENSION,
                Signal.EXTENSION,
                UserProfile.EXTENSION
            )
        ) {
            // Configuration runs inside the registration callback, so the app ID is applied only
            // once every listed extension has been registered.
            MobileCore.configureWithAppID(environmentKey)
            Timber.d("CDP data collection initialized")
        }
    }

    /**
     * Persist the user's consent response.
     */
    override fun setUserConsent(consentResponse: ConsentResponse) {
        // Builds the nested consents.collect.val structure that Consent.update reads, with the
        // response's value as the collect choice.
        val consents = mapOf(
            "consents" to mapOf(
                "collect" to mapOf(
                    "val" to consentResponse.value
                )
            )
        )

        Consent.update(consents)
    }

    /**
     * Behaviour - Login
     */
    override fun sendLoginEvent(method: String) {
        val experienceEvent = mapOf(
            EVENT_NAME to LOGIN,
            METHOD to method
        )

        // The callback runs when Edge has handled the event and only logs; a send failure is not
        // reported to the caller.
        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP - login event: $method")
        }
    }

    /**
     * Behaviour - Logout
     */
    override fun sendLogoutEvent() {
        val experienceEvent = mapOf(EVENT_NAME to LOGOUT)

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP - logout event")
        }
    }

    /**
     * Persist the llid. A null llid sends an empty identity map.
     *
     * Identity - LLID
     */
    override fun sendLlid(llid: String?) {
        Timber.d("CDP - Sending LLID %s", llid)

        val map = IdentityMap()

        if (llid != null) {
            // The LLID is stored as authenticated and primary (the third argument), unlike the
            // GAID, which is ambiguous and not primary.
            val item = IdentityItem(
                llid,
                AuthenticatedState.AUTHENTICATED,
                true
            )
            map.addItem(item, NAMESPACE_LLID)
        }

        Identity.updateIdentities(
            map
        )
    }

    /**
     * Persist or remove the gaid
     *
     * Identity - GAID
     *
     * If the gaid is null, remove the lidlGAID identity. The advertisingIdentifier is set to
     * the gaid in both cases, including null.
     *
     * @param gaid gaid google advertising id
     */
    override fun sendGaid(gaid: String?) {
        // Mirrors gaid in both branches, so the core advertising identifier is always set to the
        // latest value, null included.
        val advertisingIdentifier: String?
        if (gaid == null) {
            advertisingIdentifier = null

            // The removal happens later, inside the getIdentities callback, so this method returns
            // before the namespace is cleared.
            removeIdentitiesForNamespace(NAMESPACE_GAID)
        } else {
            advertisingIdentifier = gaid

            // Only the first stored item in the GAID namespace is compared. It is removed only
            // when its id differs from the new gaid, and an equal id is left in place.
            Identity.getIdentities {
                val identityItems = it.getIdentityItemsForNamespace(NAMESPACE_GAID)
                val identityItem = identityItems.firstOrNull()
                if (identityItem != null && identityItem.id != gaid) {
                    Identity.removeIdentity(identityItem, NAMESPACE_GAID)
                }
            }

            val identityMap = IdentityMap()

            // The GAID is stored as ambiguous and not primary, so it does not take the primary
            // role that sendLlid gives the LLID.
            val identityItem = IdentityItem(
                gaid,
                AuthenticatedState.AMBIGUOUS,
                false
            )

            identityMap.addItem(identityItem, NAMESPACE_GAID)

            Identity.updateIdentities(identityMap)
        }

        // Called on both paths; when gaid is null this passes null, next to removing the lidlGAID
        // identities.
        MobileCore.setAdvertisingIdentifier(
            advertisingIdentifier
        )
    }

    /**
     * Helper method for removing all identities for a given namespace
     */
    private fun removeIdentitiesForNamespace(namespace: String) {
        // Runs asynchronously once the current identities are read. Each item in the namespace is
        // removed one by one, and an empty namespace removes nothing.
        Identity.getIdentities {
            val identityItems = it.getIdentityItemsForNamespace(namespace)
            identityItems.forEach { identityItem ->
                Identity.removeIdentity(identityItem, namespace)
            }
        }
    }

    /**
     * Behaviour - Screen View
     */
    override fun sendScreenViewEvent(screen: Screen) {
        // Screen views put appScreenView both in the field map and, through
        // buildScreenViewXdmDataObject, as the top-level eventType.
        val experienceEvent = mapOf(
            EVENT_TYPE to APP_SCREEN_VIEW,
            EVENT_NAME to SCREEN_VIEW,
            SCREEN_CLASS to screen.screenClass,
        )

        Edge.sendEvent(buildScreenViewXdmDataObject(experienceEvent)) {
            Timber.d("CDP screen view event: ${screen.screenClass}")
        }
    }

    /**
     * Same payload as the single-argument sendLinkTappedEvent, plus link_type "nav" to mark
     * navigation taps.
     */
    override fun sendNavEvent(linkTapped: String) {
        val navTap = mapOf(
            EVENT_NAME to LINK_TAP_EVENT,
            LINK_TAPPED to linkTapped,
            LINK_TYPE to "nav",
        )

        Edge.sendEvent(buildInteractionXdmDataObject(navTap)) {
            Timber.d("CDP nav event: tapped on $linkTapped")
        }
    }

    override fun sendSearchEvent(searchTerm: String, searchCategory: SearchMode) {
        var searchCategoryValue = ""

        // PRODUCTS and ADD_TO_LIST both map to the product search type. Any other mode still sends
        // search_type, but as an empty string rather than leaving the key out.
        when (searchCategory) {
            SearchMode.PRODUCTS,
            SearchMode.ADD_TO_LIST -> searchCategoryValue = SEARCH_TYPE_PRODUCT

            SearchMode.RECIPES -> searchCategoryValue = SEARCH_TYPE_RECIPE

            else ->
                searchCategoryValue = ""
        }

        val experienceEvent = mapOf(
            EVENT_NAME to "search",
            SEARCH_TERM to searchTerm,
            SEARCH_TYPE to searchCategoryValue,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP search event: searched category $searchCategoryValue for $searchTerm")
        }
    }

    override fun sendStoreSearchEvent(searchTerm: String) {
        val experienceEvent = mapOf(
            EVENT_NAME to "store_search",
            SEARCH_TERM to searchTerm,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP store search event: searched for $searchTerm")
        }
    }

    override fun sendLinkTappedEvent(linkTapped: String) {
        val navTap = mapOf(
            EVENT_NAME to LINK_TAP_EVENT,
            LINK_TAPPED to linkTapped,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(navTap)) {
            Timber.d("CDP link tapped event: tapped on $linkTapped")
        }
    }

    /**
     * Item link taps carry content type and item details. The item id is padded first, and the
     * padded form goes into both the payload and the log.
     */
    override fun sendLinkTappedEvent(
        linkTapped: String,
        contentType: String,
        itemId: String,
        itemName: String
    ) {
        val paddedItemId = itemId.padStartId()

        val itemTap = mapOf(
            EVENT_NAME to LINK_TAP_EVENT,
            CONTENT_TYPE to contentType,
            ITEM_ID to paddedItemId,
            ITEM_NAME to itemName,
            LINK_TAPPED to linkTapped,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(itemTap)) {
            Timber.d("CDP link tapped event: $contentType \"$linkTapped\" link tapped on item $paddedItemId $itemName")
        }
    }

    override fun sendSetAsMyStoreEvent(storeId: String) {
        val experienceEvent = mapOf(
            EVENT_NAME to "set_as_mystore",
            STORE_ID to storeId,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP set as my store event: store $storeId")
        }
    }

    override fun sendGetDirectionsEvent(storeId: String?) {
        // A null storeId is sent as an empty store_id, while the log prints "null".
        val experienceEvent = mapOf(
            EVENT_NAME to "get_directions",
            STORE_ID to storeId.orEmpty(),
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP get directions event: store $storeId")
        }
    }

    override fun sendStoreMapTapEvent(storeId: String) {
        val experienceEvent = mapOf(
            EVENT_NAME to "store_map_tap",
            STORE_ID to storeId,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP store map tap event: store $storeId")
        }
    }

    override fun sendSearchResultClickedEvent(
        searchTerm: String,
        searchCategory: SearchMode,
        itemId: String,
        itemName: String
    ) {
        var searchCategoryValue = ""

        // Unlike sendSearchEvent, ADD_TO_LIST falls into the else branch here, so a result clicked
        // in that mode is sent with an empty search_type.
        when (searchCategory) {
            SearchMode.PRODUCTS -> searchCategoryValue = SEARCH_TYPE_PRODUCT

            SearchMode.RECIPES -> searchCategoryValue = SEARCH_TYPE_RECIPE

            else ->
                searchCategoryValue = ""
        }

        val paddedItemId = itemId.padStartId()

        val experienceEvent = mapOf(
            EVENT_NAME to "search_result",
            SEARCH_TERM to searchTerm,
            SEARCH_TYPE to searchCategoryValue,
            ITEM_ID to paddedItemId,
            ITEM_NAME to itemName,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP search result clicked event: clicked on $paddedItemId: $itemName under $searchCategoryValue for $searchTerm")
        }
    }

    /**
     * On app behaviour - Recipe share
     */
    override fun sendRecipeShareEvent(recipeId: String, recipeName: String, shareMethod: String) {
        // Recipe ids are sent as given, without the zero-padding applied to product item ids.
        val recipeShareAction = mapOf(
            EVENT_NAME to "share",
            CONTENT_TYPE to "recipe",
            ITEM_ID to recipeId,
            ITEM_NAME to recipeName,
            METHOD to shareMethod,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(recipeShareAction)) {
            Timber.d("CDP recipe action event: recipe share button clicked - name: $recipeName, id: $recipeId")
        }
    }

    /**
     * On app behaviour - Recipe add ingredients
     */
    override fun sendRecipeAddIngredientEvent(
        addIngredientsVariant: RecipeAddIngredientsVariant,
        recipeId: String,
        recipeName: String
    ) {
        // The add-ingredients variant's analyticsValue goes into link_tapped, and link_type is
        // fixed to "recipe".
        val recipeAddIngredients = mapOf(
            EVENT_NAME to "add_ingredient",
            LINK_TAPPED to addIngredientsVariant.analyticsValue,
            LINK_TYPE to "recipe",
            ITEM_ID to recipeId,
            ITEM_NAME to recipeName,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(recipeAddIngredients)) {
            Timber.d("CDP recipe action event: ${addIngredientsVariant.analyticsValue} - $recipeId $recipeName")
        }
    }

    /**
     * On app behaviour - Recipe tab navigation
     */
    override fun sendRecipeNavEvent(linkTapped: String, recipeId: String, recipeName: String) {
        val recipesNav = mapOf(
            EVENT_NAME to LINK_TAP_EVENT,
            LINK_TAPPED to linkTapped,
            LINK_TYPE to "recipe_nav",
            ITEM_ID to recipeId,
            ITEM_NAME to recipeName,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(recipesNav)) {
            Timber.d("CDP recipe action event: $linkTapped tab clicked")
        }
    }

    /**
     * Generic setting event
     */
    override fun sendSettingChangeEvent(eventName: String, setting: String) {
        // Both values come straight from the caller and may be blank; the filter below decides
        // which of them are sent.
        val settingEvent = mutableMapOf(
            EVENT_NAME to eventName,
            SETTING to setting,
        )

        // remove blank values
        val filteredMap = settingEvent.filter { it.value.isNotBlank() }

        // Blank entries are dropped before sending. For example, eventName "notifications" with
        // setting "" sends only event_name plus environment, and a blank eventName would be
        // dropped the same way.
        Edge.sendEvent(buildInteractionXdmDataObject(filteredMap)) {
            Timber.d("CDP setting event: $eventName ${if (setting.isNotBlank()) "- setting: $setting" else ""}")
        }
    }

    /**
     * Save information event
     */
    override fun sendSettingSaveInformationEvent(type: String) {
        val saveInformationEvent = mapOf(
            EVENT_NAME to SAVE_INFORMATION,
            TYPE to type,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(saveInformationEvent)) {
            Timber.d("CDP setting save information event: $type")
        }
    }

    override fun sendGenericEvent(eventName: String) {
        // Only event_name is set, so the payload holds just that and the environment.
        val experienceEvent = mapOf(
            EVENT_NAME to eventName,
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP generic event: $eventName")
        }
    }

    /**
     * Add product to list event
     */
    override fun sendAddProductToListEvent(itemId: String, itemName: String) {
        val paddedItemId = itemId.padStartId()

        // eventType appInteraction is also placed in the field map, so it appears both inside
        // xdmData and as the top-level eventType set by the builder.
        val experienceEvent = mapOf(
            EVENT_TYPE to APP_INTERACTION,
            EVENT_NAME to "add_to_list",
            ITEM_ID to paddedItemId,
            ITEM_NAME to itemName,
            LINK_TAPPED to "add to list",
            LINK_TYPE to "product",
        )

        Edge.sendEvent(buildInteractionXdmDataObject(experienceEvent)) {
            Timber.d("CDP item added to list: $paddedItemId $itemName")
        }
    }

    /**
     * Coupons behaviour - Coupon clip action
     */
    override fun sendCouponClippedEvent(
        location: Screen,
        couponClipAnalyticsData: CouponClipAnalyticsData,
    ) {
        // Coupon id, location and expiration are always sent. The map is mutable so the optional
        // fields below can be added.
        val couponClipAction = mutableMapOf(
            EVENT_NAME to couponClipAnalyticsData.eventName,
            COUPON_ID to couponClipAnalyticsData.couponId,
            COUPON_LOCATION to location.screenClass,
            COUPON_EXPIRATION to couponClipAnalyticsData.expirationDate,
        )

        // Type and purpose are added only when non-null and non-empty; a value made only of spaces
        // is still sent.
        if (!couponClipAnalyticsData.couponType.isNullOrEmpty()) {
            couponClipAction[COUPON_TYPE] = couponClipAnalyticsData.couponType
        }
        if (!couponClipAnalyticsData.couponPurpose.isNullOrEmpty()) {
            couponClipAction[COUPON_PURPOSE] = couponClipAnalyticsData.couponPurpose
        }

        Edge.sendEvent(buildInteractionXdmDataObject(couponClipAction)) {
            Timber.d(
                "CDP coupon action event: coupon clip button clicked - " +
                    "purpose: ${couponClipAnalyticsData.couponPurpose}, " +
                    "type: ${couponClipAnalyticsData.couponType}, " +
                    "id: ${couponClipAnalyticsData.couponId}, " +
                "location: ${location.screenClass}, " +
                "expiration: ${couponClipAnalyticsData.expirationDate}"
            )
        }
    }

    /**
     * Builds the XDM payload {eventType: appInteraction, _lidlus: {xdmData: fields +
     * environment}}; every event here except screen views goes through it.
     */
    private fun buildInteractionXdmDataObject(experienceEvent: Map<String, String>): ExperienceEvent {
        return ExperienceEvent.Builder()
            .setXdmSchema(
                mapOf(
                    EVENT_TYPE to APP_INTERACTION,
                    LIDLUS to mapOf(XDM_DATA to getExperienceEventWithEnvironment(experienceEvent))
                )
            )
            .build()
    }

    /**
     * Same shape as the interaction builder, but with top-level eventType appScreenView.
     */
    private fun buildScreenViewXdmDataObject(experienceEvent: Map<String, String>): ExperienceEvent {
        return ExperienceEvent.Builder()
            .setXdmSchema(
                mapOf(
                    EVENT_TYPE to APP_SCREEN_VIEW,
                    LIDLUS to mapOf(XDM_DATA to getExperienceEventWithEnvironment(experienceEvent))
                )
            )
            .build()
    }

    /**
     * padStart only ever adds characters and never truncates, so the result is at least
     * PAD_START_LENGTH long.
     */
    private fun String.padStartId() = this.padStart(PAD_START_LENGTH, PAD_START_CHAR)

    private fun getExperienceEventWithEnvironment(experienceEvent: Map<String, String>): Map<String, Any> {
        // Starts from a new mutable map, so the caller's event map is never modified.
        val map = mutableMapOf<String, Any>()

        // The environment is put first and the event fields after it, so an event map that had its
        // own "environment" key would overwrite it; none of the maps built here has one.
        map.put(ENVIRONMENT, environmentName)

        map.putAll(experienceEvent)

        return map
    }
}

/*
 * Declares the contract for sending Cdp events: initialization with an application plus
 * environment key and name, a consent setter, and one send method per kind of user action. Each
 * send method takes either plain strings or one of the Screen, SearchMode,
 * RecipeAddIngredientsVariant and CouponClipAnalyticsData types. Screen views and coupon clips are
 * identified by Screen values, while nav, link and setting events take raw strings.
 */
package com.velvevex.android.cdp

import android.app.Application
import com.velvevex.android.analytics.CouponClipAnalyticsData
import com.velvevex.android.recipes.RecipeAddIngredientsVariant
import com.velvevex.core.search.SearchMode

interface CdpService {
    fun initialize(app: Application, environmentKey: String, environmentName: String)

    /**
     * Takes a ConsentResponse, so an unknown stored code arrives here as PENDING after
     * responseFromValue.
     */
    fun setUserConsent(consentResponse: ConsentResponse)

    fun sendScreenViewEvent(screen: Screen)

    fun sendSearchEvent(
        searchTerm: String,
        searchCategory: SearchMode
    )

    fun sendSearchResultClickedEvent(
        searchTerm: String,
        searchCategory: SearchMode,
        itemId: String,
        itemName: String
    )

    fun sendAddProductToListEvent(
        itemId: String,
        itemName: String
    )

    fun sendNavEvent(linkTapped: String)

    fun sendRecipeNavEvent(
        linkTapped: String,
        recipeId: String,
        recipeName: String
    )

    fun sendRecipeShareEvent(
        recipeId: String,
        recipeName: String,
        shareMethod: String
    )

    fun sendRecipeAddIngredientEvent(
        addIngredientsVariant: RecipeAddIngredientsVariant,
        recipeId: String,
        recipeName: String
    )

    fun sendLoginEvent(method: String)

    fun sendLogoutEvent()

    fun sendGenericEvent(eventName: String)

    /**
     * storeId is nullable here, unlike the set-as-my-store and map-tap methods, which require one.
     */
    fun sendGetDirectionsEvent(storeId: String?)

    fun sendLinkTappedEvent(
        linkTapped: String,
        contentType: String,
        itemId: String,
        itemName: String
    )

    /**
     * Shorter overload for taps that have no content type, item id or item name to report.
     */
    fun sendLinkTappedEvent(linkTapped: String)

    fun sendCouponClippedEvent(
        location: Screen,
        couponClipAnalyticsData: CouponClipAnalyticsData
    )

    fun sendStoreSearchEvent(searchTerm: String)

    fun sendSetAsMyStoreEvent(storeId: String)

    fun sendStoreMapTapEvent(storeId: String)

    fun sendSettingChangeEvent(eventName: String, setting: String)

    fun sendSettingSaveInformationEvent(type: String)

    /**
     * Both id senders accept null, so callers can pass an id they do not have.
     */
    fun sendGaid(gaid: String?)

    fun sendLlid(llid: String?)
}

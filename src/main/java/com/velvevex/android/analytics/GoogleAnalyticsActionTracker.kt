/*
 * Turns app actions, read together with the current state, into Google Analytics hits on a single
 * Tracker. track(action, state) tests the action against each known type in turn, so one action
 * can produce several hits. Custom metrics and dimensions are not sent on their own. They wait in
 * queues, as does a referral URL, until the next event hit picks them up and clears them. Screen
 * views and the user ID go straight to the tracker.
 */
package com.velvevex.android.analytics

import android.text.TextUtils
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.velvevex.android.viewmodel.SpecialViewModel
import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.account.actions.AccountUpdateCompleteAction
import com.velvevex.core.analytics.ActionTracker
import com.velvevex.core.analytics.AnalyticsDimensionAction
import com.velvevex.core.analytics.AnalyticsEventAction
import com.velvevex.core.analytics.AnalyticsLaunchAction
import com.velvevex.core.analytics.AnalyticsReferrerAction
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.Dimension
import com.velvevex.core.analytics.Event
import com.velvevex.core.analytics.Metric
import com.velvevex.core.analytics.ScreenNameDetail
import com.velvevex.core.analytics.ScreenNameInterface
import com.velvevex.core.coupons.actions.CouponsLoadedAction
import com.velvevex.core.filter.actions.EditFilterApplyAction
import com.velvevex.core.forgotpw.actions.ForgotPasswordCompleteAction
import com.velvevex.core.function.OneParamVoidFunction
import com.velvevex.core.invalidation.InvalidationReducers
import com.velvevex.core.join.actions.JoinCompleteAction
import com.velvevex.core.list.actions.AddEntriesResultAction
import com.velvevex.core.list.actions.CreateListResultAction
import com.velvevex.core.list.actions.UpdatePreferenceResultAction
import com.velvevex.core.login.actions.LoginCompleteAction
import com.velvevex.core.model.Coupon
import com.velvevex.core.model.Product
import com.velvevex.core.model.Special
import com.velvevex.core.product.actions.ProductResultAction
import com.velvevex.core.product.actions.ProductSelectAction
import com.velvevex.core.product.actions.ProductSelectVariantAction
import com.velvevex.core.specials.actions.SpecialDetailResultAction
import com.velvevex.core.storesearch.SearchMethod
import com.velvevex.core.storesearch.actions.SetStoreCompleteAction
import com.velvevex.core.storesearch.actions.StoreSearchResultAction
import com.velvevex.core.user.actions.UserLoginAction
import com.velvevex.core.user.actions.UserLogoutAction
import timber.log.Timber
import java.util.LinkedList
import java.util.Queue

class GoogleAnalyticsActionTracker(private val gaTracker: Tracker) : ActionTracker {

    /**
     * Set by a referrer action and used by the next event hit. A newer referrer that arrives
     * before then replaces it.
     */
    private var pendingReferralUrl: String? = null

    /**
     * Queued metrics and dimensions wait here until an event hit drains them. Screen hits leave
     * them untouched, so values queued before a screen view still go out with the next event.
     */
    private val pendingMetrics: Queue<Metric> = LinkedList()
    private val pendingDimensions: Queue<Dimension> = LinkedList()

    /**
     * The checks are separate ifs, not a chain, so their order decides what each event carries: a
     * dimension or metric queued earlier in this call goes on the first event sent later in it.
     */
    override fun track(action: Action, state: MainState) {
        // app launch
        if (action is AnalyticsLaunchAction) {
            // On launch the user ID and login dimension come from state, since no login action has
            // been seen yet.
            val user = state.userState.user
            if (user != null) {
                setUserId(user.id)
                track(Dimension.loginStatus(true))
            } else {
                setUserId(null)
                track(Dimension.loginStatus(false))
            }
        }
        if (action is UserLoginAction) {
            track(Dimension.loginStatus(true))
            setUserId(action.user?.id)
        }
        if (action is UserLogoutAction) {
            track(Dimension.loginStatus(false))
            setUserId(null)
        }

        // login journeys
        if (action is LoginCompleteAction) {
            action.result?.apply {
                if (isSuccess) {
                    track(Event.signIn(action.authMethod))
                }
            }
        }
        // sign up/create account
        if (action is JoinCompleteAction) {
            // Example: the personalization dimension and registration metric go out with the join
            // event, loyaltyRegistration then goes out with nothing attached, and the newsletter
            // metric, when queued, goes with the newsletter event. Any Throwable here is
            // swallowed, and whatever was not yet tracked is skipped.
            try {
                val user = action.result?.get()?.user
                user?.apply {
                    track(Dimension.personalization(tailorExperience))
                    track(Metric.LOYALTY_REGISTRATION)
                    track(Event.join(action.authMethod))
                    track(Event.loyaltyRegistration())
                    if (receiveLidlNewsletter) {
                        track(Metric.NEWSLETTER_SIGNUP)
                        track(Event.newsletterSignup())
                    }
                }
            } catch (ignored: Throwable) {
                // do nothing
            }
        }

        // account update
        if (action is AccountUpdateCompleteAction) {
            val result = action.result
            // Only successful updates are tracked, and a Throwable while reading the user skips
            // the dimension.
            if (result!= null && result.isSuccess) {
                try {
                    val updatedUser = result.get()
                    track(Dimension.foodPreferences(updatedUser))
                } catch (e: Throwable) {
                    // do nothing
                }
            }
        }

        // forgot password
        if (action is ForgotPasswordCompleteAction) {
            val result = action.result
            if (result!= null && result.isSuccess) {
                track(Event.forgotPassword())
            }
        }

        // favorite store
        if (action is SetStoreCompleteAction) {
            // Queues the favorite-store dimension from the result's user. The later
            // SetStoreCompleteAction check sends an event that carries it.
            try {
                val user = action.result?.get()
                track(Dimension.favoriteStore(user?.storeId))
            } catch (ignored: Throwable) {}
        }

        // Track product category for a product that was just selected.
        if (action is ProductSelectAction) {
            val product = action.product
            trackProductCategoryDimension(product)
        }

        // Track product category for general product details.
        if (action is ProductResultAction) {
            try {
                // A Throwable while reading the result means no category dimension is queued.
                trackProductCategoryDimension(action.result?.get())
            } catch (ignored: Throwable) {
            }

        }

        // Track whether rewards are available.
        if (action is CouponsLoadedAction) {
            // True when any special coupon has the REWARD purpose. With no special coupons this is
            // false.
            val rewardAvailable = state.couponsState.specialCoupons().any { it.purposeValue == Coupon.Purpose.REWARD }
            track(Dimension.rewardAvailability(rewardAvailable))
        }

        // Custom event tracking
        if (action is ProductSelectVariantAction) {
            track(Event.PRODUCT_VARIANT_SELECTED)
        }

        if (action is CreateListResultAction) {
            val result = action.result
            if (result != null && result.isSuccess) {
                track(Metric.LIST_CREATED)
                track(Event.listCreated())
            }
        }

        if (action is AddEntriesResultAction) {
            val result = action.result
            if (result!= null && result.isSuccess) {
                try {
                    val addedEntries = result.get()
                    // One entry counts as a single item add. Any other count, zero included, is
                    // reported as an ingredient add with the whole list; for example, 3 entries
                    // give listAddIngredients.
                    if (addedEntries.size == 1) {
                        track(Event.listItemAdded())
                    } else {
                        track(Event.listAddIngredients(addedEntries))
                    }
                } catch (e: Throwable) {
                    // do nothing
                }
            }
        }

        if (action is UpdatePreferenceResultAction) {
            val result = action.result
            if (result!= null && result.isSuccess) {
                val itemName = action.product?.name
                // The event is sent only when the action carries a product, and the name passed
                // may still be null.
                action.product?.let { track(Event.listItemMapped(itemName)) }
            }
        }

        if (action is EditFilterApplyAction) {
            val currentFilter = state.filterProductsState.currentFilter
            // Reads the filter from state as it stands after the apply. Nothing is tracked without
            // a category or a name.
            currentFilter.category?.name?.let {
                track(Event.appliedProductCategoryFilter(it.value))
            }
        }

        if (action is StoreSearchResultAction) {
            val result = action.result
            // Any non-null result counts, success or not. Manual searches report the search text
            // held in state.
            if (result!= null) {
                when (action.searchMethod) {
                    SearchMethod.MANUAL_INPUT -> track(Event.searchStores(state.storeSearchState.searchString))
                    SearchMethod.LOCATION -> track(Event.CURRENT_LOCATION_STORE_SEARCH)
                    SearchMethod.SUGGESTION -> track(Event.SUGGESTED_LOCATION_STORE_SEARCH)
                }
            }
        }

        if (action is SetStoreCompleteAction) {
            val result = action.result
            if (result!= null && result.isSuccess) {
                // The store ID comes from the user in state, not from the result, and no user
                // means no event.
                val user = state.userState.user
                if (user != null) {
                    track(Event.favoriteStore(user.storeId))
                }
            }
        }

        if (action is SpecialDetailResultAction) {
            action.result?.let(OneParamVoidFunction<Special> { special ->
                if (special != null) {
                    // A screen name is built from the special's title only when the special is
                    // present.
                    val specialViewModel = SpecialViewModel(special)
                    track(ScreenNameDetail.specialDetail(specialViewModel.title))
                }
            })
        }

        if (action is UserLogoutAction) {
            track(Event.LOG_OUT_MANUALLY)
        }

        // Sent for any action the invalidation reducers treat as a bad-token result, whether or
        // not the logout check above also matched.
        if (InvalidationReducers.isBadTokenResultAction(action)) {
            track(Event.LOG_OUT_SESSION_INVALIDATED)
        }

        // wrapper actions
        if (action is AnalyticsReferrerAction) {
            pendingReferralUrl = action.referrerUrl
        }
        if (action is AnalyticsDimensionAction) {
            track(action.dimension)
        }
        if (action is AnalyticsScreenAction) {
            track(action.screenName)
        }
        if (action is AnalyticsEventAction) {
            track(action.event)
        }
    }

    private fun track(metric: Metric) {
        pendingMetrics.add(metric)
        Timber.d("Tracking metric index=%d, value=%f", metric.index, metric.value)
    }

    private fun track(dimension: Dimension) {
        pendingDimensions.add(dimension)
        Timber.d("Tracking dimension index=%d, value=%s", dimension.index, dimension.value)
    }

    private fun track(event: Event) {
        val hitBuilder = HitBuilders.EventBuilder().apply {
            setCategory(event.category)
            setAction(event.action)
            // Label and value are set only when present, and the value is passed as a Long.
            event.label?.apply {
                setLabel(event.label)
            }
            event.value?.apply {
                setValue(toLong())
            }
        }
        // Attached before build, so this event carries and clears everything queued so far.
        addPendingMetricsAndDimensions(hitBuilder)
        Timber.d("Tracking event cat=%s, action=%s, label=%s, val=%d", event.category, event.action, event.label, event.value)
        gaTracker.send(hitBuilder.build())
    }

    private fun trackProductCategoryDimension(product: Product?) {
        product?.let {
            // A null or empty category list queues nothing. Several categories are joined by
            // commas, so Dairy and Cheese become Dairy,Cheese.
            if (!product.categories.isNullOrEmpty()) {
                track(Dimension.productCategory(TextUtils.join(",", product.categories)))
            }
        }
    }

    private fun track(screenName: ScreenNameInterface) {
        val builder = HitBuilders.ScreenViewBuilder()
        // The screen name is set on the tracker itself, so it stays in place for later hits until
        // the next screen call.
        gaTracker.setScreenName(screenName.value)
        Timber.d("Tracking screen name=%s", screenName.value)
        gaTracker.send(builder.build())
    }

    /**
     * Drains both queues completely and then adds the referral URL, so each queued value is
     * attached to at most one event.
     */
    private fun addPendingMetricsAndDimensions(hitBuilder: HitBuilders.EventBuilder) {
        // attach any pending, custom GA metrics to hit builder
        while (!pendingMetrics.isEmpty()) {
            val metric = pendingMetrics.remove()
            hitBuilder.setCustomMetric(metric.index, metric.value)
        }
        // attach any pending, custom GA dimensions to hit builder
        while (!pendingDimensions.isEmpty()) {
            val dimension = pendingDimensions.remove()
            // Dimensions with a null value are still removed from the queue but are not attached.
            if (dimension.value != null) {
                hitBuilder.setCustomDimension(dimension.index, dimension.value)
            }
        }
        // attach any present, pending referral url to the hit builder
        pendingReferralUrl?.let {
            // Cleared after use, so campaign data goes only on the first event after the referrer
            // arrives.
            hitBuilder.setCampaignParamsFromUrl(pendingReferralUrl)
            pendingReferralUrl = null
        }
    }

    private fun setUserId(id: String?) {
        // Set on the tracker, so the ID goes with every later hit. Callers pass null when no user
        // is logged in.
        gaTracker.set("&uid", id)
    }
}

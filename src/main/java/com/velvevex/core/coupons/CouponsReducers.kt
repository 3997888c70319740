/*
 * Builds a single reducer for coupon and promo code state by routing each dispatched action, by
 * its class, to a matching handler. Every handler returns a new MainState that holds a replaced
 * couponsState copy instead of mutating the old one. Loading flags are raised by the loading
 * actions and cleared when results arrive. A clip change is applied at once and reverted only when
 * a later result reports failure.
 */
package com.velvevex.core.coupons

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.coupons.actions.CouponClipResultAction
import com.velvevex.core.coupons.actions.CouponClipUnclipAction
import com.velvevex.core.coupons.actions.CouponSelectAction
import com.velvevex.core.coupons.actions.CouponsLoadedAction
import com.velvevex.core.coupons.actions.CouponsLoadingAction
import com.velvevex.core.coupons.actions.MarkSpecialCouponSeenAction
import com.velvevex.core.coupons.actions.MarkSpecialCouponsSeenAction
import com.velvevex.core.coupons.actions.PromoCodeClearedAction
import com.velvevex.core.coupons.actions.PromoCodeLoadedAction
import com.velvevex.core.coupons.actions.PromoCodeLoadingAction
import com.velvevex.core.model.Coupon
import kotlin.jvm.JvmStatic
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object CouponsReducers {
    /**
     * Each when entry maps one action class to its handler, and the handlers are created anew on
     * every call to reducer().
     */
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
        Reducers.matchClass<Action, MainState>()
            .`when`(CouponsLoadingAction::class.java, loadingCoupons())
            .`when`(CouponsLoadedAction::class.java, couponsLoaded())
            .`when`(CouponSelectAction::class.java, selectCoupon())
            .`when`(MarkSpecialCouponsSeenAction::class.java, markAllSpecialSeen())
            .`when`(MarkSpecialCouponSeenAction::class.java, markIndividualSpecialSeen())
            .`when`(CouponClipUnclipAction::class.java, couponClipChanged())
            .`when`(CouponClipResultAction::class.java, couponClipResult())
            //promo code reducers
            .`when`(PromoCodeLoadingAction::class.java, promoCodeLoading())
            .`when`(PromoCodeLoadedAction::class.java, promoCodeLoaded())
            .`when`(PromoCodeClearedAction::class.java, promoCodeCleared())

    /**
     * Only raises the flag, so coupons already held stay in place until couponsLoaded replaces
     * them.
     */
    private fun loadingCoupons() = Reducer<Action, MainState> { action, state ->
        state.copy(couponsState = state.couponsState.copy(loading = true))
    }

    private fun couponsLoaded() = Reducer<CouponsLoadedAction, MainState> { action, state ->
        val coupons = action.result?.orElse(emptyList()) ?: emptyList()
        val couponsState = state.couponsState.copy(coupons = coupons, loading = false)

        // create a mapping of product ID's to available coupons. member price coupons are excluded
        val couponsForProductId = hashMapOf<String, List<Coupon>>()
        // Example: coupons A and B both list product p1 and A also lists p2, giving {p1: [A, B],
        // p2: [A]}. A coupon with null products adds nothing, and list order follows the coupons
        // order.
        coupons.forEach { coupon ->
            if (coupon.purposeValue != Coupon.Purpose.MEMBER_PRICE) {
                coupon.products?.forEach { product ->
                    val couponSet = couponsForProductId[product.id]?.plus(coupon) ?: listOf(coupon)
                    couponsForProductId[product.id] = couponSet
                }
            }
        }
        // Builds on the copy that already holds the new coupons and the cleared loading flag.
        state.copy(
            couponsState = couponsState.copy(couponProductMap = couponsForProductId)
        )
    }

    private fun selectCoupon() = Reducer<CouponSelectAction, MainState> { action, state ->
        state.copy(
            couponsState = state.couponsState.copy(
                currentCouponId = when {
                    // A null coupon clears the selection.
                    action.coupon != null -> action.coupon.id
                    else -> null
                }
            )
        )
    }

    private fun markAllSpecialSeen() = Reducer<Action, MainState> { action, state ->
        val specialIds: List<String> = state.couponsState.specialCoupons().map { it.id }
        // Replaces the seen set outright, so earlier seen ids that are not among the current
        // special coupons are dropped.
        state.copy(couponsState = state.couponsState.copy(seenSpecialCouponIds = specialIds.toHashSet()))
    }

    private fun markIndividualSpecialSeen() =
        Reducer<MarkSpecialCouponSeenAction, MainState> { action, state ->
            // Adds to a copy: changing the previous state's set in place would leave the new state
            // equal to the old one, so the store would not tell its listeners.
            val seenSpecialIds = HashSet(state.couponsState.seenSpecialCouponIds)
            // An id that is already present leaves the set unchanged, but a new state object is
            // still returned.
            seenSpecialIds.add(action.coupon.id)
            state.copy(
                couponsState = state.couponsState.copy(seenSpecialCouponIds = seenSpecialIds)
            )
        }

    private fun couponClipChanged() = Reducer<CouponClipUnclipAction, MainState> { action, state ->
        state.couponsState.couponForId(action.couponId)?.run {
            val oldCouponState = state.couponsState
            state.copy(couponsState = oldCouponState.withReplacementCoupon(copy(isClipped = action.shouldClip)))
        } ?: state
    }

    private fun couponClipResult() = Reducer<CouponClipResultAction, MainState> { action, state ->
        when {
            // Only a non-null failed result changes anything: isClipped is set back to the
            // opposite of shouldClip, undoing couponClipChanged. Example: shouldClip true with a
            // failure leaves isClipped false.
            action.result != null && !action.result.isSuccess -> state.couponsState.couponForId(
                action
                    .couponId
            )?.run {
                // The labelled return leaves the lambda early, and the value of the when is
                // otherwise discarded.
                return@Reducer state.copy(
                    couponsState = state.couponsState
                        .withReplacementCoupon(
                            copy(isClipped = !action.shouldClip)
                        )
                )
            }
        }
        // Reached on success, on a null result, or when no coupon has the id.
        state
    }

    private fun promoCodeLoading() = Reducer<PromoCodeLoadingAction, MainState> { action, state ->
        state.copy(couponsState = state.couponsState.copy(promoCodeLoading = true))
    }

    private fun promoCodeLoaded() = Reducer<PromoCodeLoadedAction, MainState> { action, state ->
        val response = action.result?.orElse(null)
        state.copy(
            couponsState = state.couponsState.copy(promoCodeLoading = false, promoCodeResponse = response)
        )
    }

    /**
     * Ignores the action's contents and always resets both promo code fields.
     */
    private fun promoCodeCleared() = Reducer<PromoCodeClearedAction, MainState> { action, state ->
        state.copy(
            couponsState = state.couponsState.copy(promoCodeLoading = false, promoCodeResponse = null)
        )
    }
}

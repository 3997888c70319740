/*
 * Saves seen special coupons as a side effect of dispatch. A mark-all action saves every special
 * coupon held in the store, and a single-coupon action saves just that one coupon.
 */
package com.velvevex.core.coupons

import com.velvevex.core.Action
import com.velvevex.core.MainStore
import com.velvevex.core.coupons.actions.MarkSpecialCouponSeenAction
import com.velvevex.core.coupons.actions.MarkSpecialCouponsSeenAction
import me.tatarka.redux.middleware.Middleware

class SeenSpecialCouponsPersistenceMiddleware(
    private val persistence: SeenSpecialCouponsPersistence,
    private val mainStore: MainStore
) : Middleware<Action, Action> {

    override fun dispatch(next: Middleware.Next<Action, Action>, action: Action): Action {
        // The rest of the chain runs first, so the store state read below already reflects this
        // action.
        val interceptedAction = next.next(action)
        if (action is MarkSpecialCouponsSeenAction) {
            val specialCoupons = mainStore.state.couponsState.specialCoupons()
            persistence.persistSeenSpecialCoupons(specialCoupons, action.now)
        }
        if (action is MarkSpecialCouponSeenAction) {
            persistence.persistSeenSpecialCoupons(listOf(action.coupon), action.now)
        }
        return interceptedAction!!
    }
}

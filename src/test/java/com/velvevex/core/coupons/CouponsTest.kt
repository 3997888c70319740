/*
 * Tests the coupon reducers by dispatching actions into a store from newStore and reading
 * couponsState back after each one. The seen-special persistence is an in-memory object that the
 * test and the store share. Tests can read what was saved from it, and can build a second store
 * over it to act like a restart. Clip tests follow the order the store needs: load the coupons
 * first, then dispatch a clip or unclip action, which changes the flag at once, then dispatch the
 * result action, which keeps or undoes that change.
 */
package com.velvevex.core.coupons

import com.velvevex.core.InMemorySeenSpecialCouponsPersistence
import com.velvevex.core.MainState
import com.velvevex.core.coupon
import com.velvevex.core.coupons.actions.CouponClipResultAction
import com.velvevex.core.coupons.actions.CouponClipUnclipAction
import com.velvevex.core.coupons.actions.CouponsLoadedAction
import com.velvevex.core.coupons.actions.MarkSpecialCouponSeenAction
import com.velvevex.core.coupons.actions.MarkSpecialCouponsSeenAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Coupon
import com.velvevex.core.newStore
import com.velvevex.core.product
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDate

class CouponsTest {

    private val seen = InMemorySeenSpecialCouponsPersistence()
    /**
     * The store is given the same seen object that the tests read, so any ids the reducers persist
     * show up in seen.ids.
     */
    private val store = newStore(seen = seen)
    private val today = LocalDate.of(2024, 6, 3)

    /**
     * Wraps the coupons in a successful Try, as a finished load arrives. Every clip test calls
     * this first so that couponForId can find c1.
     */
    private fun load(vararg coupons: Coupon) = store.dispatch(CouponsLoadedAction(Try.successful(coupons.toList())))

    /**
     * Checks the flag in both places the state holds a coupon, the id lookup and the per-product
     * map, so a change made in only one of them fails.
     */
    private fun assertClipped(expected: Boolean) {
        val state = store.state.couponsState
        assertEquals(expected, state.couponForId("c1")!!.isClipped)
        assertEquals(expected, state.couponProductMap!!.getValue("p1").single().isClipped)
    }

    @Test
    fun `loaded coupons are looked up by product, member price coupons left out`() {
        val milk = product("p1")
        load(coupon("c1", products = listOf(milk)), coupon("m1", purpose = "Member Price", products = listOf(milk)))

        assertEquals(listOf("c1", "m1"), store.state.couponsState.coupons!!.map { it.id })
        // Only c1 is listed under p1, although both coupons name that product.
        assertEquals(listOf("c1"), store.state.couponsState.couponProductMap!!.getValue("p1").map { it.id })
    }

    @Test
    fun `a clip shows at once and is reverted when the request fails`() {
        load(coupon("c1", products = listOf(product("p1"))))

        store.dispatch(CouponClipUnclipAction("c1", true))
        assertClipped(true)

        // The result carries the coupon id and the requested flag. The expected false shows the
        // reducer going back to the state from before the request.
        store.dispatch(CouponClipResultAction(Try.failure(IOException()), "c1", true))
        assertClipped(false)
    }

    @Test
    fun `a successful result keeps the change`() {
        load(coupon("c1", products = listOf(product("p1")), clipped = true))

        store.dispatch(CouponClipUnclipAction("c1", false))
        store.dispatch(CouponClipResultAction(Try.successful(null), "c1", false))

        assertClipped(false)
    }

    @Test
    fun `marking all specials seen persists them and they stay seen after a restart`() {
        // Only b1 is expected to be recorded, because the GENERAL coupon is left out, so the
        // action does not mark every loaded coupon.
        load(coupon("b1", purpose = "BIRTHDAY"), coupon("g1", purpose = "GENERAL"))

        store.dispatch(MarkSpecialCouponsSeenAction(today))

        assertEquals(setOf("b1"), seen.ids)
        // lastNow shows that the date given to the action reaches the persistence call.
        assertEquals(today, seen.lastNow)
        assertEquals(setOf("b1"), store.state.couponsState.seenSpecialCouponIds)
        // A new store over the same seen object reads the ids back when it is created, which
        // stands in for a restart.
        assertEquals(setOf("b1"), newStore(seen = seen).state.couponsState.seenSpecialCouponIds)
    }

    @Test
    fun `a seen reward coupon is persisted and no longer offered to the store's listeners`() {
        val reward = coupon("r1", purpose = "REWARD")
        load(reward)
        // A loaded REWARD coupon that has not been seen yet is what newlyAllocatedRewardCoupon
        // returns.
        assertEquals(reward, store.state.couponsState.newlyAllocatedRewardCoupon())
        val published = mutableListOf<MainState>()
        store.addListener { published += it }
        published.clear() // a new listener is told the current state at once

        store.dispatch(MarkSpecialCouponSeenAction(reward, today))

        assertEquals(setOf("r1"), seen.ids)
        assertNull(store.state.couponsState.newlyAllocatedRewardCoupon())
        assertTrue("listeners get the state with the coupon seen", published.isNotEmpty())
        // The last published state must already show the coupon as seen, so listeners are not left
        // holding the earlier reward.
        assertNull(published.last().couponsState.newlyAllocatedRewardCoupon())
    }
}

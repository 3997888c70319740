/*
 * Builds MainStore for the core tests from in-memory persistences and a recording tracker, and
 * provides small model builders. Tests read back what the store did through these objects: saved
 * users, seen coupon ids and tracked actions.
 */
package com.velvevex.core

import com.velvevex.core.analytics.ActionTracker
import com.velvevex.core.api.ApiException
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence
import com.velvevex.core.function.Try
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Coupon
import com.velvevex.core.model.Product
import com.velvevex.core.model.User
import com.velvevex.core.user.UserPersistence
import com.velvevex.core.user.UserState
import org.threeten.bp.LocalDate

/** Test doubles for what MainStore is built with, and small model builders shared by the tests. */

class InMemoryUserPersistence(private var stored: UserState? = null) : UserPersistence {
    /**
     * Every saved state in order, while stored holds only the latest; getStoredUser returns that,
     * or the constructor's value before any save.
     */
    val saved = mutableListOf<UserState>()

    override fun saveUser(user: UserState) {
        saved += user
        stored = user
    }

    override fun getStoredUser() = stored
}

class InMemorySeenSpecialCouponsPersistence(ids: Set<String> = emptySet()) : SeenSpecialCouponsPersistence {
    /**
     * Kept as its own set, and getSeenSpecialCouponIds hands out a fresh copy, so callers cannot
     * change it.
     */
    val ids = HashSet(ids)
    var lastNow: LocalDate? = null

    override fun getSeenSpecialCouponIds() = HashSet(ids)

    override fun persistSeenSpecialCoupons(coupons: List<Coupon>, now: LocalDate?) {
        // Ids are added to the set, so persisting a coupon twice keeps one id, and nothing is ever
        // removed.
        coupons.mapTo(ids) { it.id }
        // Only the latest date passed is kept.
        lastNow = now
    }
}

class RecordingActionTracker : ActionTracker {
    /**
     * Each action paired with the state passed with it, in call order.
     */
    val tracked = mutableListOf<Pair<Action, MainState>>()

    override fun track(action: Action, state: MainState) {
        tracked += action to state
    }
}

/**
 * The defaults give a store with no stored user, no seen coupons and a fresh tracker, so a test
 * passes only what it inspects.
 */
fun newStore(
    users: UserPersistence = InMemoryUserPersistence(),
    seen: SeenSpecialCouponsPersistence = InMemorySeenSpecialCouponsPersistence(),
    tracker: ActionTracker = RecordingActionTracker()
) = MainStore(users, tracker, seen)

/** A failed API result as the API callbacks build it for an HTTP error status. */
fun <T> apiFailure(httpCode: Int): Try<T> = Try.failure(ApiException(ApiError(httpCode, "error", null), httpCode))

fun user(id: String = "u1", storeId: String? = "s1") = User.create(id = id, storeId = storeId)

/**
 * LOGGED_IN uses user()'s defaults, id u1 with store s1; LOGGED_OUT has neither token nor user.
 */
val LOGGED_IN = UserState("token", user())
val LOGGED_OUT = UserState(null, null)

/**
 * Only the id is set; every other field is null.
 */
fun product(id: String) =
    Product(id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

/**
 * Headline and date are fixed; the id, purpose, products and clipped flag vary per test.
 */
fun coupon(id: String, purpose: String? = "GENERAL", products: List<Product>? = null, clipped: Boolean = false) =
    Coupon(id, "headline", LocalDate.of(2030, 1, 1), null, products, null, null, true, clipped, true, purpose, null)

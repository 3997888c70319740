/*
 * Reads back the stored ids of seen special coupons, and saves the given coupons as seen with an
 * optional date.
 */
package com.velvevex.core.coupons

import com.velvevex.core.model.Coupon
import org.threeten.bp.LocalDate

interface SeenSpecialCouponsPersistence {

    fun getSeenSpecialCouponIds(): HashSet<String>

    fun persistSeenSpecialCoupons(coupons: List<Coupon>, now: LocalDate?)
}

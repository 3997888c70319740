/*
 * Asks to mark one special coupon as seen on the given date.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Coupon

import org.threeten.bp.LocalDate

class MarkSpecialCouponSeenAction(
    val coupon: Coupon,
    val now: LocalDate,
) : Action

/*
 * Carries only a date, with no coupon, for marking special coupons seen.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action

import org.threeten.bp.LocalDate

class MarkSpecialCouponsSeenAction(val now: LocalDate) : Action

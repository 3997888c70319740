/*
 * Carries the coupon to select, and that coupon may be null.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Coupon

class CouponSelectAction(val coupon: Coupon?) : Action

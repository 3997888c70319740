/*
 * Announces a clip or unclip of one coupon before its request completes.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action

class CouponClipUnclipAction(
    val couponId: String,
    val shouldClip: Boolean,
) : Action

/*
 * Carries a clip or unclip request's outcome along with its coupon id and requested state.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class CouponClipResultAction(
    result: Try<Void>,
    val couponId: String,
    val shouldClip: Boolean,
) : ApiCompletionAction<Void>(result)

/*
 * Completes a coupon load with a list, a failure, or null.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Coupon

class CouponsLoadedAction(result: Try<List<Coupon>>?) : ApiCompletionAction<List<Coupon>>(result)

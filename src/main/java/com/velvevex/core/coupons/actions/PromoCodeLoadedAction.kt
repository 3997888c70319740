/*
 * Completes a promo code request, and CouponsActionCreator sends it only with a successful result.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.PromoCodeResponse
import com.velvevex.core.function.Try

class PromoCodeLoadedAction(result: Try<PromoCodeResponse>) : ApiCompletionAction<PromoCodeResponse>(result)

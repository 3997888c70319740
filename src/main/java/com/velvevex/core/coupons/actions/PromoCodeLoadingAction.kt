/*
 * Marks the start of a promo code request and is sent first by performApplyPromoCode.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action

class PromoCodeLoadingAction : Action

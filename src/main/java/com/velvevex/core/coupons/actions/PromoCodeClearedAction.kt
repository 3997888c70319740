/*
 * Resets the promo code state and is sent by clearPromoCodeState.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action

class PromoCodeClearedAction : Action

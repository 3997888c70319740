/*
 * Marks the start of a coupon load and is sent by performGetCoupons.
 */
package com.velvevex.core.coupons.actions

import com.velvevex.core.Action

class CouponsLoadingAction : Action

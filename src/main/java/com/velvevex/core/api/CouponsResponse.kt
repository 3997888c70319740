/*
 * Wraps a list of Coupon values under one coupons field.
 */
package com.velvevex.core.api

import com.velvevex.core.model.Coupon

data class CouponsResponse(val coupons: List<Coupon>)

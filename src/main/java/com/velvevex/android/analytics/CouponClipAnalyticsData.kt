/*
 * Holds one coupon clip event's fields, with the expiration date already formatted as text.
 */
package com.velvevex.android.analytics

data class CouponClipAnalyticsData(val eventName: String, val couponId: String, val couponPurpose: String?, val couponType: String?, val expirationDate: String)

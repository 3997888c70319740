/*
 * Builds the analytics payload for clipping or unclipping a coupon, picking the event name from
 * the clip flag and turning the expiration date into text.
 */
package com.velvevex.android.analytics

import com.velvevex.core.model.Coupon
import org.threeten.bp.format.DateTimeFormatter

/**
 * Month and day are written without leading zeros.
 */
private val EXPIRATION_FORMAT_ANALYTICS = DateTimeFormatter.ofPattern("M/d/yyyy")

fun getClipAnalyticsData(isClipped: Boolean, coupon: Coupon): CouponClipAnalyticsData {
    val eventName = getClipName(isClipped)
    return CouponClipAnalyticsData(eventName, coupon.id, coupon.purpose, coupon.type, EXPIRATION_FORMAT_ANALYTICS.format(coupon.expirationDate))
}

fun getClipName(shouldClip: Boolean): String {
    return if (shouldClip) "coupon_clipped" else "coupon_unclipped"
}

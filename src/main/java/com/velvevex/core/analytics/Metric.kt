/*
 * Lists tracked metrics, each with a numeric index and a float value of 1.
 */
package com.velvevex.core.analytics

enum class Metric(val index: Int, val value: Float) {
    LOYALTY_REGISTRATION(1, 1f),
    NEWSLETTER_SIGNUP(2, 1f),
    COUPON_CLIPPED(3, 1f),
    LIST_CREATED(4, 1f)
}

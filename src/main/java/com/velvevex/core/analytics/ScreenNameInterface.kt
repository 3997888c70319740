/*
 * Common type that exposes screen-name text for both fixed and computed names.
 */
package com.velvevex.core.analytics

interface ScreenNameInterface {
    val value: String
}

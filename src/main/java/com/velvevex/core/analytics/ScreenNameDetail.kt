/*
 * Builds screen names whose text depends on runtime data, wrapping the string so it can stand
 * wherever a ScreenNameInterface is expected.
 */
package com.velvevex.core.analytics

import com.velvevex.core.util.StringUtil

data class ScreenNameDetail(override val value: String) : ScreenNameInterface {

    companion object {

        fun productsCategory(breadCrumbs: List<String>): ScreenNameInterface {
            // Breadcrumbs are joined with " - " after the "Products - " prefix.
            return ScreenNameDetail("Products - ${StringUtil.join(breadCrumbs, " - ")}")
        }

        fun specialDetail(title: String): ScreenNameInterface {
            return ScreenNameDetail("Specials - $title")
        }

        // Gamification
        fun gameDetail(gameName: String): ScreenNameInterface {
            return ScreenNameDetail("Game Detail - $gameName")
        }
    }
}

/*
 * Holds the featured-content fetch state: the last Try result, which is null before any fetch
 * completes, and an in-flight flag.
 */
package com.velvevex.core.discover

import com.velvevex.core.function.Try
import com.velvevex.core.model.FeaturedContent

data class DiscoverState(
        val featuredContentResult: Try<FeaturedContent>?,
        val featuredContentLoading: Boolean
) {
  companion object {
    fun initial(): DiscoverState {
      return DiscoverState(null, false)
    }
  }
}

/*
 * Carries the featured-content Try result to the discover reducer, which stores it and clears
 * loading.
 */
package com.velvevex.core.discover.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.FeaturedContent

class DiscoverFeaturedContentLoadedAction(result: Try<FeaturedContent>) :
        ApiCompletionAction<FeaturedContent>(result)

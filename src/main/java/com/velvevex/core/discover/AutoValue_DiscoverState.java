/*
 * Discover screen state of one featured-content Try and a loading flag; withFeaturedContentLoading
 * copies the current result into a new instance and changes only the flag.
 */
package com.velvevex.core.discover;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.FeaturedContent;

final class AutoValue_DiscoverState extends $AutoValue_DiscoverState {

    AutoValue_DiscoverState(final Try<FeaturedContent> featuredContentResult_,
                            final boolean featuredContentLoading_) {
        super(featuredContentResult_, featuredContentLoading_);
    }

    @Override
    public final DiscoverState withFeaturedContentLoading(final boolean featuredContentLoading_) {
        return new AutoValue_DiscoverState(featuredContentResult(), featuredContentLoading_);
    }
}

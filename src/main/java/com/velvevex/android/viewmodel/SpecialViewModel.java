/*
 * Wraps one Special and exposes display text for it, preferring the CMS promotion data when the
 * special has one. Every getter reads getCmsPromotion afresh, so nothing is cached. The title
 * falls back to the special's own name, while the image URL, subtitle and body return null when no
 * promotion is attached.
 */
package com.velvevex.android.viewmodel;

import com.velvevex.core.model.CmsImage;
import com.velvevex.core.model.Special;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SpecialViewModel {

    private final Special special;

    public SpecialViewModel(@Nonnull Special special) {
        this.special = special;
    }

    /**
     * Only whether a promotion exists decides between the promotion title and the plain name; the
     * caption and copy play no part here.
     */
    public String getTitle() {
        Special.CmsData cmsData = special.getCmsPromotion();
        if (cmsData != null) {
            return cmsData.getTitle();
        }
        return special.getName();
    }

    @Nullable
    public String getImageUrl() {
        Special.CmsData cmsData = special.getCmsPromotion();
        if (cmsData == null) {
            return null;
        }

        CmsImage image = cmsData.getImage();
        if (image == null) {
            return null;
        }

        return image.getFile().getUrl();
    }

    @Nullable
    public String getSubtitle() {
        Special.CmsData cmsData = special.getCmsPromotion();
        if (cmsData == null) {
            return null;
        }

        return cmsData.getCaption();
    }

    @Nullable
    public String getBody() {
        Special.CmsData cmsData = special.getCmsPromotion();
        if (cmsData == null) {
            return null;
        }

        return cmsData.getCopy();
    }
}

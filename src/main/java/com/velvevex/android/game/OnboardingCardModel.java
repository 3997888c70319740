/*
 * Describes an onboarding card as one of two immutable variants, LeadIn or Info, which a consumer
 * tells apart by their type. Both subclass constructors are private, so the static factories are
 * the only way to create them. Every field is final and set once in the constructor.
 */
package com.velvevex.android.game;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public abstract class OnboardingCardModel {
    public static LeadIn leadIn(int titleRes, int titleAccentRes, int headlineRes, int imageRes) {
        return new LeadIn(titleRes, titleAccentRes, headlineRes, imageRes);
    }

    /**
     * Unlike leadIn, this takes the description as text instead of a resource ID, and it has no
     * title accent.
     */
    public static Info info(int titleRes, int headlineRes, CharSequence description,
            int imageRes) {
        return new Info(titleRes, headlineRes, description, imageRes);
    }

    public static class LeadIn extends OnboardingCardModel {
        public final @StringRes int titleRes;
        public final @StringRes int titleAccentRes;
        public final @StringRes int headlineRes;
        public final @DrawableRes int imageRes;

        private LeadIn(int titleRes, int titleAccentRes, int headlineRes, int imageRes) {
            this.titleRes = titleRes;
            this.titleAccentRes = titleAccentRes;
            this.headlineRes = headlineRes;
            this.imageRes = imageRes;
        }
    }

    public static class Info extends OnboardingCardModel {
        public final @StringRes int titleRes;
        public final @StringRes int headlineRes;
        /**
         * The only field holding ready text rather than a resource ID; as a CharSequence it may
         * carry styled spans.
         */
        public final CharSequence description;
        public final @DrawableRes int imageRes;

        private Info(int titleRes, int headlineRes, CharSequence description, int imageRes) {
            this.titleRes = titleRes;
            this.headlineRes = headlineRes;
            this.description = description;
            this.imageRes = imageRes;
        }
    }
}

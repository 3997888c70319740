package com.velvevex.android.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shows a prompt once ever or once per version, backed by one private preferences file shared by
 * every prompt key. Callers ask shouldShowPrompt, show the prompt, then call persistPromptShown.
 */
public abstract class PromptHelper {
    public enum PromptKey {
        LANDING_SCREEN,
        GAME_ONBOARDING
    }

    private static final String PREFS_NAME = "prompts";

    // PromptKey.toString() will be the key stored
    final String promptKey;
    final SharedPreferences sharedPreferences;

    public static PromptHelper onceEver(Context context, PromptKey promptKey) {
        return new OnceEverPromptHelper(context, promptKey);
    }
    public static PromptHelper oncePerVersion(Context context, PromptKey promptKey) {
        return new OncePerVersionPromptHelper(context, promptKey);
    }

    /**
     * Private, so the only subclasses are the two nested ones, reached through the static
     * factories.
     */
    private PromptHelper(Context context, PromptKey promptKey) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The enum constant's name becomes the preference key, so renaming a PromptKey constant
        // makes every earlier stored state unreachable and the prompt shows again.
        this.promptKey = promptKey.toString();
    }

    /** Should be called after showing a prompt so it can be persisted */
    public abstract void persistPromptShown();
    /** Should be called to determine whether a prompt should be shown */
    public abstract boolean shouldShowPrompt();
    /** Will reset the prompt so next time it will appear */
    public abstract void reset();

    /** This prompt key stores the version number 2952 once shown and defaults to 0 */
    private static class OncePerVersionPromptHelper extends PromptHelper {
        private OncePerVersionPromptHelper(Context context, PromptKey promptKey) {
            super(context, promptKey);
        }

        @Override
        public void persistPromptShown() {
            // A later build storing a different number here shows the prompt again to users who
            // saw it under 2952.
            sharedPreferences.edit().putInt(promptKey, 2952).apply();
        }

        @Override
        public boolean shouldShowPrompt() {
            // Anything other than exactly 2952 counts as unseen, including the default 0 and
            // values written by other builds.
            return sharedPreferences.getInt(promptKey, 0) != 2952;
        }

        @Override
        public void reset() {
            // Writes 0 rather than removing the key; shouldShowPrompt treats both the same way.
            sharedPreferences.edit().putInt(promptKey, 0).apply();
        }
    }

    /** This prompt key will persist with a value of true until the prompt is shown */
    private static class OnceEverPromptHelper extends PromptHelper {
        private OnceEverPromptHelper(Context context, PromptKey promptKey) {
            super(context, promptKey);
        }

        @Override
        public void persistPromptShown() {
            // The stored flag means "still to show", so false marks the prompt as shown.
            sharedPreferences.edit().putBoolean(promptKey, false).apply();
        }

        @Override
        public boolean shouldShowPrompt() {
            // A missing key means the prompt has never been shown.
            return sharedPreferences.getBoolean(promptKey, true);
        }

        @Override
        public void reset() {
            sharedPreferences.edit().putBoolean(promptKey, true).apply();
        }

    }

}

/*
 * Pulls a YouTube video id out of a recipe's video field using one precompiled pattern that every
 * call shares.
 */
package com.velvevex.android.util;

import com.velvevex.core.model.Recipe;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class Constants {

    /**
     * The id in the common YouTube URL forms: watch?v=ID, youtu.be/ID, embed/ID, v/ID, shorts/ID.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:.*[?&]v=|embed/|v/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]+)");

    /**
     * The YouTube video id of the recipe's video; a value that is no YouTube URL is taken to be the
     * id itself. Null when the recipe has no video.
     */
    @Nullable
    public String getVideoId(Recipe recipe) {
        String video = recipe.getVideo();
        if (video == null) {
            return null;
        }
        Matcher matcher = YOUTUBE_ID.matcher(video);
        // find() searches anywhere in the string, not just from the start. The id ends at the
        // first character that is not a letter, digit, '_' or '-', so a trailing "?t=5" is left
        // out. A plain value such as " abc " comes back as "abc".
        return matcher.find() ? matcher.group(1) : video.trim();
    }
}

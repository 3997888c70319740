package com.velvevex.android;

/** Contains configuration items for the player */
public class PlayerConfig {
    /**
     * Package-private, so only classes in com.velvevex.android can create an instance; the useful
     * member is the static key.
     */
    PlayerConfig() {}

    /** API key used by the player */
    public static final String API_KEY = "YOUR_API_KEY";
}

/*
 * Both fields are set once in the constructor and only read afterwards. Nothing here checks either
 * value for null.
 */
package com.velvevex.android.util;

import android.graphics.Bitmap;

/**
 * One row of ImageTextListAdapter: an image and its caption.
 */
public class ImageTextObject {

    private final Bitmap image;
    private final CharSequence text;

    public ImageTextObject(Bitmap image, CharSequence text) {
        this.image = image;
        this.text = text;
    }

    public Bitmap getImage() {
        return image;
    }

    public CharSequence getText() {
        return text;
    }
}

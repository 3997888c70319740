/*
 * Clips a frame layout's children and background to a pill outline that is rebuilt from the view's
 * current width and height.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A FrameLayout clipped to a pill: a rectangle whose short ends are half circles.
 */
public class PillLayout extends FrameLayout {

    public PillLayout(Context context) {
        super(context);
        init();
    }

    public PillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PillLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // The radius is half the shorter side, so the short ends become half circles. At
                // 200 by 60 the radius is 30; a square view becomes a circle.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) / 2f);
            }
        });
        // Turns the outline, which otherwise only shapes the shadow, into a clip for drawing.
        setClipToOutline(true);
    }
}

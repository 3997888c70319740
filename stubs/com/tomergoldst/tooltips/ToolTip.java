// Stand-in for com.tomergoldst:tooltips (served 1.0.6 lacks ToolTipsManager.dismissAll()): the tip the app describes.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public final class ToolTip {
    public static final int POSITION_BELOW = 1; // the only position this stand-in draws

    final Context context;
    final View anchorView;
    final ViewGroup rootView;
    final String message;
    final int align;
    final int backgroundColor;

    private ToolTip(Builder b) {
        context = b.context;
        anchorView = b.anchorView;
        rootView = b.rootView;
        message = b.message;
        align = b.align;
        backgroundColor = b.backgroundColor;
    }

    public static final class Builder {
        private final Context context;
        private final View anchorView;
        private final ViewGroup rootView;
        private final String message;
        private int align;
        private int backgroundColor = Color.DKGRAY;

        /**
         * The position argument is ignored and tips always go below the anchor; the library also
         * places them above or beside it.
         */
        public Builder(Context context, View anchorView, ViewGroup rootView, String message, int position) {
            this.context = context;
            this.anchorView = anchorView;
            this.rootView = rootView;
            this.message = message;
        }

        /** 0 centres the tip on the anchor, 1 lines up their left edges, 2 their right edges. */
        public Builder setAlign(int align) {
            this.align = align;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}

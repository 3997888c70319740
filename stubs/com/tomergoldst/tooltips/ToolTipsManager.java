// Stand-in for com.tomergoldst:tooltips (served 1.0.6 lacks dismissAll()): shows tips as TextViews in the root view, below their anchor.
package com.tomergoldst.tooltips;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ToolTipsManager {
    private final TipListener listener;
    private final Map<View, ToolTip> shown = new LinkedHashMap<>();

    public ToolTipsManager(TipListener listener) {
        this.listener = listener;
    }

    public void show(final ToolTip tip) {
        for (Map.Entry<View, ToolTip> e : new ArrayList<>(shown.entrySet())) {
            if (e.getValue().anchorView == tip.anchorView) {
                dismiss(e.getKey(), false);
            }
        }
        // Drawn as a plain text box, without the library's arrow and show or hide animation.
        final TextView view = new TextView(tip.context);
        view.setText(tip.message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(tip.backgroundColor);
        int pad = (int) (8 * tip.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> dismiss(v, true));
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place(v, tip));
        tip.rootView.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shown.put(view, tip);
    }

    public void dismissAll() {
        for (View view : new ArrayList<>(shown.keySet())) {
            dismiss(view, false);
        }
    }

    private void dismiss(View view, boolean byUser) {
        ToolTip tip = shown.remove(view);
        if (tip == null) {
            return;
        }
        tip.rootView.removeView(view);
        if (listener != null) {
            listener.onTipDismissed(view, tip.anchorView.getId(), byUser);
        }
    }

    /** Positions the tip under its anchor, in the root view's coordinates. */
    private static void place(View view, ToolTip tip) {
        int[] root = new int[2];
        int[] anchor = new int[2];
        tip.rootView.getLocationInWindow(root);
        tip.anchorView.getLocationInWindow(anchor);
        int anchorLeft = anchor[0] - root[0];
        int anchorWidth = tip.anchorView.getWidth();
        float x;
        if (tip.align == 1) {
            x = anchorLeft;
        } else if (tip.align == 2) {
            x = anchorLeft + anchorWidth - view.getWidth();
        } else {
            x = anchorLeft + (anchorWidth - view.getWidth()) / 2f;
        }
        x = Math.max(0, Math.min(x, tip.rootView.getWidth() - view.getWidth()));
        view.setX(x);
        view.setY(anchor[1] - root[1] + tip.anchorView.getHeight());
    }

    public interface TipListener {
        void onTipDismissed(View view, int anchorViewId, boolean byUser);
    }
}

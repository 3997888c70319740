/*
 * Lays out a view that scrolls under an AppBarLayout and adds bottom padding equal to how far the
 * app bar can still move. This keeps the end of the child's content reachable above the screen
 * bottom. For example, with a scroll range of 200, the padding is 200 when the bar is expanded
 * (top 0) and 0 when it is fully collapsed (top -200).
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {


    private WindowInsetsCompat mLastInsets;
    private AppBarLayout appBarLayout;

    /**
     * Default constructor.
     */
    public FixScrollingFooterBehavior() {
    }

    /**
     * Constructor for inflating from layout.
     *
     * @param context The {@link Context}.
     * @param attrs   The {@link AttributeSet}.
     */
    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cached as the app bar and reused for every later call.
        if( this.appBarLayout == null) {
            this.appBarLayout = (AppBarLayout)dependency;
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);

        int expectedBottomPadding = calculateBottomPadding(this.appBarLayout);

        // Padding is only reset when it differs, which avoids a layout request on every scroll
        // step.
        boolean paddingChanged = expectedBottomPadding != child.getPaddingBottom();
        if (paddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), expectedBottomPadding);
            child.requestLayout();
        }
        // Reports a change when either the base behavior or the padding changed, so the
        // CoordinatorLayout lays the child out again.
        return paddingChanged || changed;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}

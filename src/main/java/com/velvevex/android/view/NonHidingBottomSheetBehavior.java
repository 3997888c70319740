/*
 * Lets the base BottomSheetBehavior run as usual, then, whenever the sheet is hidden, moves it
 * back up. Its top then sits hiddenHeight pixels above the parent's bottom. The shift is applied
 * both when the state changes to hidden and after every layout while hidden, because each layout
 * pass places the sheet by the base rule again. from fetches this behaviour from a view's
 * CoordinatorLayout params, in the same way BottomSheetBehavior.from does.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A BottomSheetBehavior whose hidden state leaves a strip of the sheet, hiddenHeight tall, in view
 * at the bottom of the parent, so the sheet can still be seen and dragged up.
 */
public class NonHidingBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * With the default of 0 the sheet's top sits at the parent's bottom, so nothing is left in
     * view.
     */
    private int hiddenHeight = 0;

    public NonHidingBottomSheetBehavior() {
        super();
        init();
    }

    public NonHidingBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Registered in both constructors, so the strip applies whether the behaviour is created
        // in code or from XML.
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == STATE_HIDDEN) {
                    showHiddenStrip(bottomSheet);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The height in pixels of the part of the sheet that stays in view while hidden.
     */
    public void setHiddenHeight(int hiddenHeight) {
        // Takes effect at the next hide or layout pass; it does not move the sheet by itself.
        this.hiddenHeight = hiddenHeight;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The base layout runs first and places the sheet; the offset afterwards corrects the
        // hidden position. The base result is returned unchanged.
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (getState() == STATE_HIDDEN) {
            showHiddenStrip(child);
        }
        return handled;
    }

    private void showHiddenStrip(View sheet) {
        // A sheet that is not attached to a parent is left alone.
        ViewGroup parent = (ViewGroup) sheet.getParent();
        if (parent == null) {
            return;
        }
        // offsetTopAndBottom moves by a delta, so the shift is the target top minus the current
        // top. With parent height 1000, hiddenHeight 80 and top 1000, the offset is -80 and the
        // top becomes 920. When the sheet is already in place, the offset is 0.
        ViewCompat.offsetTopAndBottom(sheet, parent.getHeight() - hiddenHeight - sheet.getTop());
    }

    /**
     * The NonHidingBottomSheetBehavior set on the view's CoordinatorLayout layout params.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> NonHidingBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            // Throws instead of returning null when the view is outside a CoordinatorLayout or has
            // another behaviour.
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof NonHidingBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with NonHidingBottomSheetBehavior");
        }
        // The type parameter is not checked at runtime, only the behaviour's class.
        return (NonHidingBottomSheetBehavior<V>) behavior;
    }
}

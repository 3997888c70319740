/*
 * Installs touch listeners across a whole view tree so that touching anywhere outside a text field
 * hides the soft keyboard through KeyboardUtil. Both overloads walk every ViewGroup child
 * recursively, depth first. They differ only in what they pass to KeyboardUtil: the fragment, or
 * the view that was touched.
 */
package com.velvevex.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class ViewUtil {

    private ViewUtil() {
    }

    /**
     * Makes a touch on the view, or on any descendant that is not an EditText, hide the soft
     * keyboard. The touch is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardOnTouch(View view, Fragment fragment) {
        // EditText views are skipped, so touching a field keeps the keyboard it needs.
        // setOnTouchListener replaces any touch listener the view already had.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                KeyboardUtil.hideSoftKeyboard(fragment);
                return false;
            });
        }
        // Only children present at the time of the call are covered. Views added later get no
        // listener.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideKeyboardOnTouch(group.getChildAt(i), fragment);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void hideKeyboardOnTouch(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                KeyboardUtil.hideSoftKeyboard(v);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hideKeyboardOnTouch(group.getChildAt(i), activity);
            }
        }
    }
}

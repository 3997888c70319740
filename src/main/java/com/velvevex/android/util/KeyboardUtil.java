/*
 * Hides the soft keyboard using InputMethodManager. Either overload works as long as some view in
 * the target window can be found.
 */
package com.velvevex.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * Hides the soft keyboard of the fragment's window; the fragment's view, or else its activity's
     * focused view, supplies the window.
     */
    public static void hideSoftKeyboard(Fragment fragment) {
        // The fragment's view is null before its view is created and after it is destroyed. In
        // that case the activity's focused view is used, and if there is none either, nothing
        // happens.
        View view = fragment.getView();
        if (view == null) {
            Activity activity = fragment.getActivity();
            view = activity != null ? activity.getCurrentFocus() : null;
        }
        if (view != null) {
            hideSoftKeyboard(view);
        }
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view only supplies its window token. Flags 0 hides the keyboard however it was
            // shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

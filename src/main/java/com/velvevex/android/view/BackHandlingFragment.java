package com.velvevex.android.view;

/**
 * A fragment that wants the first say when the user presses back.
 */
public interface BackHandlingFragment {

    /**
     * @return true when the fragment consumed the back press.
     */
    boolean onFragmentBackPressed();
}

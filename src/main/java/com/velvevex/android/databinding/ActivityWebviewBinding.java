/*
 * Binds the activity_webview layout: a RelativeLayout root with an error TextView, a ProgressBar
 * and a WebView beneath it. bind looks these three up in order and stops at the first one missing.
 * It then reuses the root itself as webviewLayout, so getRoot and webviewLayout return the same
 * object. Both inflate overloads end in bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView errorInternetConnection;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webview;

    @NonNull
    public final RelativeLayout webviewLayout;

    private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView errorInternetConnection, @NonNull ProgressBar progressBar,
            @NonNull WebView webview, @NonNull RelativeLayout webviewLayout) {
        this.rootView = rootView;
        this.errorInternetConnection = errorInternetConnection;
        this.progressBar = progressBar;
        this.webview = webview;
        this.webviewLayout = webviewLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the error names only
            // the first absent one: error_internet_connection, then progress_bar, then webview.
            id = R.id.error_internet_connection;
            TextView errorInternetConnection = ViewBindings.findChildViewById(rootView, id);
            if (errorInternetConnection == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // webviewLayout is the root, not a child, so it comes from a cast rather than a
            // lookup; the lookup helper searches only below the root.
            RelativeLayout webviewLayout = (RelativeLayout) rootView;

            return new ActivityWebviewBinding((RelativeLayout) rootView, errorInternetConnection,
                    progressBar, webview, webviewLayout);
        }
        // Example: a layout lacking only the WebView passes the first two lookups and leaves id at
        // R.id.webview, so the thrown message ends with package:id/webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

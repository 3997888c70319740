/*
 * Loads one URL from its launch intent into a WebView under a custom action bar title, showing a
 * progress bar while a page loads and an error view when the main page fails or no URL was given.
 * JavaScript is off unless the intent asks for it, back presses walk the page history first, and
 * the history is saved and restored across re-creation so a rotation does not reload the start
 * URL.
 */
package com.velvevex.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.databinding.ActivityWebviewBinding;

import javax.inject.Inject;

/**
 * Shows a web page inside the app under the given title. Extras: "link source" names where the
 * page was opened from ("weekly_ad" reports the weekly ad screen), "lock_orientation" (default
 * true) keeps the screen in portrait.
 */
public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_JAVASCRIPT_ENABLED = "EXTRA_JAVASCRIPT_ENABLED";
    private static final String EXTRA_LINK_SOURCE = "link source";
    private static final String EXTRA_LOCK_ORIENTATION = "lock_orientation";
    private static final String LINK_SOURCE_WEEKLY_AD = "weekly_ad";

    /**
     * Declared here as well as in BaseActivity; this is the field onStart reads.
     */
    @Inject
    CdpService cdpService;

    private ActivityWebviewBinding binding;

    /**
     * Only URL, title and the JavaScript flag are set here; the link source and orientation extras
     * must be added to the returned intent by the caller.
     */
    public static Intent getIntent(Context context, String url, String title, boolean javaScriptEnabled) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_JAVASCRIPT_ENABLED, javaScriptEnabled);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);

        // With no extra the default true applies, so only an explicit false allows rotation.
        if (getIntent().getBooleanExtra(EXTRA_LOCK_ORIENTATION, true)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setActionbarTitle(title == null ? "" : title);

        binding.errorInternetConnection.setVisibility(View.GONE);
        // The extra defaults to false, so an intent lacking it keeps JavaScript off.
        binding.webview.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra(EXTRA_JAVASCRIPT_ENABLED, false));
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for images, scripts or subframes are ignored; only a failure of the page
                // itself swaps in the error view.
                if (request.isForMainFrame()) {
                    showError();
                }
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url == null) {
            showError();
        } else if (savedInstanceState == null || binding.webview.restoreState(savedInstanceState) == null) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reports the weekly ad view again.
        if (LINK_SOURCE_WEEKLY_AD.equals(getIntent().getStringExtra(EXTRA_LINK_SOURCE))) {
            cdpService.sendScreenViewEvent(Screen.WEEKLY_AD);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with restoreState in onCreate; without it a rotation would reload the first URL
        // and lose the page history.
        binding.webview.saveState(outState);
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Also hides the WebView, so once an error shows the screen stays on the error view; nothing
     * here shows the WebView again.
     */
    private void showError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.webview.setVisibility(View.GONE);
        binding.errorInternetConnection.setVisibility(View.VISIBLE);
    }
}

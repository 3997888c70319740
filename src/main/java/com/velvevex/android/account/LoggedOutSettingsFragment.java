/*
 * Builds the settings screen shown when no user is signed in, on top of BaseSettingsFragment,
 * which gets its layout from getSettingsLayoutResource. onCreate injects the web base URL and an
 * analytics service. onViewCreated then wires four rows: one opens a URL built from that base URL
 * in a custom tab, and the others start activities for more information, sign-in and a support web
 * page. An analytics event is sent each time the view is created.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.WebViewActivity;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.information.AboutLidlActivity;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.core.MainState;

import javax.inject.Inject;
import javax.inject.Named;

public class LoggedOutSettingsFragment extends BaseSettingsFragment {

    /**
     * Placed into the about-us URL format string. It is null until injection in onCreate, so every
     * tap handler that reads it depends on onCreate having run first.
     */
    @Inject
    @Named("base_web_url")
    String baseWebUrl;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before onViewCreated, which reads baseWebUrl and
        // firebaseAnalyticsService. Both fields stay null until this line, so moving it later
        // would break the about-us tap and the analytics call.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the "about us" page in a custom tab
        view.findViewById(R.id.account_about_us).setOnClickListener(currentView -> {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
            final CustomTabsIntent intent = builder.build();
            // getString puts baseWebUrl into the placeholder of the format string, so the tab
            // always opens a page under the injected base URL.
            intent.launchUrl(getContext(), Uri.parse(getString(R.string.about_lidl_us_url_format, baseWebUrl)));
        });
        view.findViewById(R.id.logged_out_settings_more_information).setOnClickListener(currentView -> {
            final Context context = getContext();
            final Intent aboutLidlActivityIntent = AboutLidlActivity.getIntent(context);
            startActivity(aboutLidlActivityIntent);
        });
        view.findViewById(R.id.logged_out_settings_sign_in).setOnClickListener(currentView -> {
            final Context context = getContext();
            final Intent loginActivityIntent = LoginActivity.getIntent(context);
            startActivity(loginActivityIntent);
        });
        // The WebViewActivity intent is copied into a new Intent before it is started. The title
        // and URL come from string resources, not from baseWebUrl.
        view.findViewById(R.id.logged_out_settings_support).setOnClickListener(v ->
                startActivity(
                        new Intent(
                                WebViewActivity.getIntent(getContext(), getString(R.string.contact_us_url),
                                getString(R.string.contact_us), true))));
        // Sent on every view creation, including when a configuration change recreates the view,
        // and not when a row is tapped.
        firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.SETTINGS, LinkType.NAV);
    }

    @Override
    int getSettingsLayoutResource() {
        return R.layout.logged_out_settings;
    }

    /**
     * This screen does nothing with store state updates.
     */
    @Override
    public void onNewState(MainState mainState) {
    }
}

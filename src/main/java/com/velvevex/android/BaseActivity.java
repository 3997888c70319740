/*
 * Common parent of the app's screens: onCreate fills the injected store, action creators and
 * analytics fields from the shared component, creates the preferences helper, and, for subclasses
 * that override customActionBarTitle, moves the window title into an inflated custom action bar
 * view. Subclasses must call super.onCreate before using any of these fields.
 */
package com.velvevex.android;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.databinding.CustomactionbarBinding;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import javax.inject.Inject;

/**
 * Base of the app's screens: injects the shared store, action creators and analytics services,
 * and shows the screen title in the custom action bar view when a screen asks for it.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    protected MainStore mainStore;

    @Inject
    protected AccountActionCreator accountActionCreator;

    @Inject
    protected MyStoreActionCreator storeActionCreator;

    @Inject
    protected CouponsActionCreator couponsActionCreator;

    @Inject
    protected CdpService cdpService;

    @Inject
    protected FirebaseAnalyticsService firebaseAnalyticsService;

    /** The app's stored preferences (aisle sorting, in-app review and store flags), for subclasses. */
    protected InAppPreferences inAppPreferences;

    /**
     * Inflated once, on the first setActionbarTitle call that takes the custom path; later calls
     * reuse it and only change the text.
     */
    private CustomactionbarBinding customActionBarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so the injected fields are null until this line has
        // run.
        AppComponent.Holder.getInstance(this).inject(this);
        inAppPreferences = new InAppPreferences(this);

        if (customActionBarTitle()) {
            // A null window title becomes an empty title here instead of failing in toString.
            setActionbarTitle(getTitle() == null ? "" : getTitle().toString());
        }
    }

    /**
     * Screens that return true show their title in the customactionbar view instead of the
     * action bar's own title.
     */
    protected boolean customActionBarTitle() {
        return false;
    }

    public void setActionbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (customActionBarTitle() && actionBar != null) {
            if (customActionBarBinding == null) {
                customActionBarBinding = CustomactionbarBinding.inflate(getLayoutInflater());
                // The built-in title is hidden so the title does not appear twice beside the
                // custom view.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setCustomView(customActionBarBinding.getRoot());
            }
            customActionBarBinding.actionBarTitle.setText(title);
        } else {
            // Screens without the custom bar, or with no support action bar at all, fall back to
            // the window title.
            setTitle(title);
        }
    }
}

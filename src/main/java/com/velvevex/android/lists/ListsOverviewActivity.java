/*
 * Injects its fields, then sets the layout, then reports screen views. The store gets a lists
 * screen action on every start, while the Firebase analytics service and the CdpService each get a
 * grocery-list home view on every resume.
 */
package com.velvevex.android.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.list.actions.ListActionCreator;

import javax.inject.Inject;

/**
 * Hosts {@link ListOverviewFragment} (declared in the layout), which shows the user's lists.
 */
public class ListsOverviewActivity extends BaseActivity {

    @Inject MainStore mainStore;
    @Inject ListActionCreator listActionCreator;
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Builds a plain explicit intent with no extras, so the caller needs to supply nothing.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ListsOverviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.activity_list_overview);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.LISTS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when a screen that only paused this one goes away, without a new
        // onStart, so these two events can outnumber the store action sent from onStart.
        firebaseAnalyticsService.sendScreenViewEvent(Screen.GROCERY_LIST_HOME);
        cdpService.sendScreenViewEvent(Screen.GROCERY_LIST_HOME);
    }
}

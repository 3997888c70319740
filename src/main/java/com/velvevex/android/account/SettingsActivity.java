/*
 * Hosts the settings layout. Once the store reports a state, it puts a LoggedInSettingsFragment
 * into the settings content container unless that container already holds a fragment. The activity
 * listens to the store only from onStart to onStop.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class SettingsActivity extends BaseActivity implements SimpleStore.Listener<MainState> {
    @Inject MainStore mainStore;

    /**
     * Explicit intent for starting this activity; it carries no extras.
     */
    public static Intent getIntent(final Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before setContentView and before onStart, which reads mainStore.
        AppComponent.Holder.getInstance(this).inject(this);

        setContentView(R.layout.settings);
    }

    @Override
    public void onStart() {
        super.onStart();

        mainStore.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(final MainState state) {
        FragmentManager fm = getSupportFragmentManager();
        // Because of this check, repeated states do nothing, and a fragment restored into the
        // container after recreation is kept rather than replaced.
        if (fm.findFragmentById(R.id.settings_tab_content_container) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.settings_tab_content_container, new LoggedInSettingsFragment());
            transaction.commit();
        }
    }
}

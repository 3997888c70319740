/*
 * Fragment version of the settings screen. It inflates the same settings layout and, on each store
 * state while started, adds a LoggedInSettingsFragment to the container through the child fragment
 * manager if the container is empty. Every resume sends a settings-screen view event to the CDP
 * service.
 */
package com.velvevex.android.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class SettingsContainerFragment extends Fragment implements SimpleStore.Listener<MainState> {
    @Inject MainStore mainStore;
    @Inject CdpService cdpService;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection in onCreate comes before onStart, which uses mainStore, and before onResume,
        // which uses cdpService.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        mainStore.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs every time the fragment comes back to the foreground, so the event is sent
        // on each return, not only on first display.
        cdpService.sendScreenViewEvent(Screen.SETTINGS_HOME);
    }

    @Override
    public void onStop() {
        super.onStop();

        mainStore.removeListener(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings, container, false);
    }

    @Override
    public void onNewState(final MainState state) {
        // The child fragment manager is used because the container is inside this fragment's own
        // view, which ties the nested fragment to this fragment's lifecycle.
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentById(R.id.settings_tab_content_container) == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.settings_tab_content_container, new LoggedInSettingsFragment());
            transaction.commit();
        }
    }
}

/*
 * Inflates the tab's layout and uses the child fragment manager to put one ListOverviewFragment
 * into list_fragment_container, adding it only when the container is empty.
 */
package com.velvevex.android.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velvevex.android.R;
import com.velvevex.android.databinding.FragmentListLauncherBinding;

/**
 * A home tab holding the lists overview in its container. Only signed-in users may stay on it;
 * HomeActivity moves away from it otherwise.
 */
public class ListTabFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentListLauncherBinding binding = FragmentListLauncherBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change the child fragment manager restores the earlier
        // ListOverviewFragment by itself. This check keeps a new instance from replacing it and
        // dropping its state.
        if (getChildFragmentManager().findFragmentById(R.id.list_fragment_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.list_fragment_container, new ListOverviewFragment())
                    .commit();
        }
    }
}

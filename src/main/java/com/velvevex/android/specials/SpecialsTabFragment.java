/*
 * Hosts the specials tab. It inflates a layout holding a TabLayout and a ViewPager2 and loads the
 * tab titles from a string array resource. It then wires the pager adapter and a mediator so that
 * each tab shows the title at its position. A navigation analytics event is logged each time the
 * view is created. Field injection in onCreate fills mainStore before any view work happens.
 */
package com.velvevex.android.specials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.core.MainStore;

import javax.inject.Inject;

public class SpecialsTabFragment extends Fragment {


    private String[] specials;
    @Inject
    MainStore mainStore;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated, so that mainStore is set by the time the
        // view and its pages exist.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.specials_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This one array sets both the adapter's page count and the tab labels, so the tabs and
        // pages always line up in number.
        specials = getResources().getStringArray(R.array.specials_tabs);
        final TabLayout tabLayout = view.findViewById(R.id.specials_tabs);
        final ViewPager2 viewPager = view.findViewById(R.id.specials_view_pager);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        final Bundle params = new Bundle();
        params.putString("link_tapped", "specials");
        params.putString("link_tapped_text", "specials");
        params.putString("link_type","nav");
        // This event is logged on every view creation, not only on the first visit to the tab.
        mFirebaseAnalytics.logEvent("tap_link", params);

        // The adapter is bound to this fragment, so its pages belong to its child fragment manager
        // and go with its view.
        viewPager.setAdapter(new SpecialsPagerAdapter(this, specials));
        // Attaching must come after setAdapter, because TabLayoutMediator needs an adapter at
        // attach time; the lambda labels each tab, so position 1 shows specials[1].
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(specials[position])
        ).attach();


    }
}

/*
 * Supplies the pages for the specials pager. Position 0 becomes a CurrentSpecialsFragment and
 * every other position becomes an UpcomingSpecialsFragment. Each time a page is built, a
 * "tap_link" analytics event naming that tab is logged. The page count comes from the length of
 * the title array passed in; the titles themselves are not read here.
 */
package com.velvevex.android.specials;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;

public class SpecialsPagerAdapter extends FragmentStateAdapter {
    private final FragmentActivity context;
    private final String[] specials;
    private FirebaseAnalytics mFirebaseAnalytics;

    public SpecialsPagerAdapter(@NonNull final Fragment fm, String[] specials) {
        super(fm);
        this.context = fm.requireActivity();
        this.specials = specials;
        // The analytics instance is fetched once from the host activity and reused for every page
        // this adapter creates.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The event fires whenever the pager asks for a new page fragment, so it follows page
        // creation rather than a tap as such.
        if (position == 0) {
            final Bundle params = new Bundle();
            params.putString("link_tapped", "current");
            params.putString("link_tapped_text", "Current");
            params.putString("link_type","specials nav");
            this.mFirebaseAnalytics.logEvent("tap_link", params);

            return new CurrentSpecialsFragment();
        } else {


            final Bundle params = new Bundle();
            params.putString("link_tapped", "upcoming");
            params.putString("link_tapped_text", "Upcoming");
            params.putString("link_type","specials nav");
            this.mFirebaseAnalytics.logEvent("tap_link", params);
            return new UpcomingSpecialsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // With two titles, positions 0 and 1 map to the current and upcoming pages; any extra
        // position would also get an upcoming page.
        return specials.length;
    }
}

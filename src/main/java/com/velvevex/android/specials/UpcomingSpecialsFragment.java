/*
 * Upcoming-specials page. It hands the upcoming list from a specials response to its listing base
 * class. It dispatches a screen action to the main store when it becomes visible and logs a
 * screen_view event on each resume.
 */
package com.velvevex.android.specials;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvevex.core.MainState;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.api.SpecialsResponse;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Special;

import java.util.List;

import me.tatarka.redux.SimpleStore;

public class UpcomingSpecialsFragment extends SpecialsListingFragment implements SimpleStore.Listener<MainState> {
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public List<Special> getSpecials(final Try<SpecialsResponse> result) throws Throwable {
        // Any Throwable raised by result.get() passes to the caller unchanged, as the throws
        // clause allows.
        return result.get().getUpcoming();
    }

    @Override
    protected void onBecomeVisible() {
        // mainStore is inherited from the base class; this reports the screen through the store,
        // separately from the analytics event logged in onResume.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.UPCOMING_SPECIALS));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instance is fetched again on every resume, and the event is logged each time, so
        // returning to this page counts as another view.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        final Bundle params = new Bundle();
        params.putString("screen_class", "special home upcoming");
        this.mFirebaseAnalytics.logEvent("screen_view", params);
    }
}

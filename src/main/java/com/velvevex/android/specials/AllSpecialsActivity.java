/*
 * Registers with the MainStore while the activity is started and redraws a two-column grid
 * whenever a finished specials overview is present. The launching intent chooses whether the
 * current or the upcoming list is shown. A tile tap logs a link event, dispatches the chosen
 * special's id and opens SpecialDetailActivity. A screen view is sent on every resume.
 */
package com.velvevex.android.specials;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.view.GridSpacingItemDecoration;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.api.SpecialsResponse;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Special;
import com.velvevex.core.specials.SpecialsState;
import com.velvevex.core.specials.actions.SelectSpecialAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import timber.log.Timber;

/**
 * Shows every current special, or every upcoming one when the CURRENT extra is false, as a grid of
 * tiles. It shows the specials overview already in the store; whoever opens it starts the load.
 */
public class AllSpecialsActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    /**
     * Boolean extra key read in onNewState; a missing extra counts as true. getIntent(Context)
     * below never sets it, so a caller that wants upcoming specials must add CURRENT=false itself.
     */
    public static final String CURRENT = "CURRENT";

    @Inject
    MainStore mainStore;

    @Inject
    CouponsActionCreator couponsActionCreator;

    @Inject
    CdpService cdpService;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private SpecialsOverviewAdapter adapter;

    public static Intent getIntent(Context context) {
        return new Intent(context, AllSpecialsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the adapter is built, because the tap handler uses mainStore
        // and firebaseAnalyticsService.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.specials_all_overview);

        RecyclerView recycler = findViewById(R.id.specials_all_overview_recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.addItemDecoration(new GridSpacingItemDecoration(this, R.dimen.half_margin));
        adapter = new SpecialsOverviewAdapter(this, Glide.with(this), R.layout.special_card_grid,
                special -> {
                    firebaseAnalyticsService.sendLinkTappedEvent(
                            LinkAnalytics.TILE_CLICK.getLinkTapped(),
                            LinkType.SPECIALS_TILE.getValue(),
                            special.getId(),
                            special.getName());
                    // The selection is dispatched before SpecialDetailActivity starts, so the
                    // store already holds the chosen id when that screen begins.
                    mainStore.dispatch(new SelectSpecialAction(special.getId()));
                    startActivity(SpecialDetailActivity.getIntent(this));
                });
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.addListener(this);
        // Pushing the current state right away fills the grid from an overview that is already
        // loaded, without waiting for the next dispatch. The listener is removed in onStop, so no
        // updates arrive while the activity is stopped.
        onNewState(mainStore.getState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        cdpService.sendScreenViewEvent(Screen.SPECIALS_HOME);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        SpecialsState specialsState = state.getSpecialsState();
        Try<SpecialsResponse> result = specialsState.getOverviewResult();
        // While loading, or before any result exists, the grid keeps whatever it last showed.
        if (specialsState.getOverviewLoading() || result == null) {
            return;
        }
        try {
            // get() throws the stored failure when the load failed. The catch below logs it, and
            // the grid keeps its previous data.
            SpecialsResponse response = result.get();
            // This is Activity.getIntent(), which returns the launching intent, not the static
            // factory above.
            List<Special> specials = getIntent().getBooleanExtra(CURRENT, true)
                    ? response.getCurrent() : response.getUpcoming();
            // A null list becomes an empty one, so the adapter always receives a list.
            adapter.setData(specials != null ? specials : new ArrayList<>());
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }
}

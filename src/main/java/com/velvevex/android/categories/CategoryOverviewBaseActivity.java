/*
 * Base for category screens: it injects its fields, inflates the shared layout, lets the subclass
 * set up the list, and routes the two menu actions to subclass handlers. Subclasses supply the
 * store through getMainStore, which is listened to only between onStart and onStop, so state
 * updates reach onNewState, which is left to subclasses, only while the screen is visible.
 */
package com.velvevex.android.categories;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Shared screen for browsing categories: a list supplied by subclasses, a loading status, and a
 * menu with search and refine actions that subclasses handle.
 */
public abstract class CategoryOverviewBaseActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    @Inject
    protected MainStore mainStore;

    private LoadingStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the list is set up, since subclasses hand mainStore to their adapters
        // there.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.category_overview);
        statusView = findViewById(R.id.category_overview_loading_status);
        setupRecyclerView(findViewById(R.id.category_overview_recycler));
    }

    /**
     * Store the listener is added to and removed from; it must return the same instance in onStart
     * and onStop, or the removal misses the listener that was added.
     */
    protected abstract MainStore getMainStore();

    /**
     * Called once from onCreate, after injection and with the layout already set.
     */
    protected abstract void setupRecyclerView(RecyclerView recycler);

    protected abstract boolean onRefine();

    protected abstract boolean onSearch();

    public LoadingStatusView getLoadingStatus() {
        return statusView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subclasses inject their own fields after super.onCreate, so listening starts here.
        getMainStore().addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMainStore().removeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_overview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handler's result is returned as is; any other item falls through to the superclass.
        if (item.getItemId() == R.id.category_overview_search) {
            return onSearch();
        } else if (item.getItemId() == R.id.category_overview_refine) {
            return onRefine();
        }
        return super.onOptionsItemSelected(item);
    }
}

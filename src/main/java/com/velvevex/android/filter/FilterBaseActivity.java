/*
 * Base screen for editing a product filter: it sets up a vertical list whose contents a subclass
 * supplies, exposes a loading-status view and offers a submit menu item. The subclass's store has
 * this activity as a state listener only between onStart and onStop. A submit tap detaches it,
 * runs onSubmit and finishes the screen.
 */
package com.velvevex.android.filter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;

import me.tatarka.redux.SimpleStore;

public abstract class FilterBaseActivity  extends BaseActivity implements SimpleStore.Listener<MainState> {
    private LoadingStatusView statusView;
    private MenuItem submitItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_filter);
        RecyclerView recyclerView = findViewById(R.id.product_filter_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // setupRecyclerView runs before statusView is looked up, so getLoadingStatus returns null
        // if called from inside it.
        setupRecyclerView(recyclerView);

        statusView = findViewById(R.id.product_filter_loading_status);
    }

    protected abstract void setupRecyclerView(RecyclerView recyclerView);

    protected abstract MainStore getMainStore();

    public LoadingStatusView getLoadingStatus() {
        return statusView;
    }

    public void updateSubmitMenuItem(boolean enabled) {
        // Calls made before onCreateOptionsMenu has run do nothing; onCreateOptionsMenu then
        // starts the item disabled.
        if(submitItem == null) return;
        submitItem.setEnabled(enabled);
        // Alpha 255 is fully opaque; 100 of 255 dims the disabled icon to about 40 percent.
        submitItem.getIcon().setAlpha(enabled ? 255 : 100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMainStore().addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getMainStore().removeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_product_filter, menu);
        submitItem = menu.findItem(R.id.edit_product_filter_submit);
        submitItem.setIcon(ContextCompat.getDrawable(this, R.drawable.check_blue));
        updateSubmitMenuItem(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.edit_product_filter_submit) {
            // Detached before onSubmit so any state change it dispatches is not delivered back to
            // this closing screen; onStop later removes the listener again.
            getMainStore().removeListener(this);
            onSubmit();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void onSubmit();
}

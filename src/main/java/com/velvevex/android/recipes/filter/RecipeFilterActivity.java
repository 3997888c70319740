/*
 * Shows recipe categories to filter by, driven by store state: each onNewState call shows a
 * spinner while loading, lists the categories once loaded, shows the failure message with a retry
 * when loading failed, or starts a fetch when nothing has been loaded yet. Tapping a category
 * dispatches FilterRecipesApplyAction and closes the screen. Fields are injected in onCreate, and
 * the adapter built in setupRecyclerView must exist before a loaded state arrives, because that
 * branch calls adapter.setData.
 */
package com.velvevex.android.recipes.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.filter.FilterBaseActivity;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.filter.FilterRecipesState;
import com.velvevex.core.filter.actions.FilterRecipesActionCreator;
import com.velvevex.core.filter.actions.FilterRecipesApplyAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Recipe;

import javax.inject.Inject;

/**
 * Activity showing recipe filter categories.
 */
public class RecipeFilterActivity extends FilterBaseActivity {
  /**
   * Builds an explicit intent with no extras, since the screen reads all it shows from store
   * state.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, RecipeFilterActivity.class);
  }

  @Inject
  MainStore mainStore;
  @Inject
  FilterRecipesActionCreator actionCreator;

  private RecipeFilterAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponent.Holder.getInstance(this).inject(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    mainStore.dispatch(new AnalyticsScreenAction(ScreenName.RECIPES_REFINE));
  }

  @Override
  protected void setupRecyclerView(RecyclerView recycler) {
    // The category is null when the synthetic All entry is tapped. The listener is removed before
    // dispatching so that states caused by the apply action no longer reach onNewState of an
    // activity that is finishing.
    recycler.setAdapter(adapter = new RecipeFilterAdapter(this, category -> {
      mainStore.removeListener(this);
      mainStore.dispatch(new FilterRecipesApplyAction(category));
      finish();
    }));
  }

  @Override
  protected MainStore getMainStore() {
    return mainStore;
  }

  @Override
  public void onNewState(MainState state) {
    FilterRecipesState filterState = state.getFilterRecipesState();
    LoadingStatusView status = getLoadingStatus();
    if (filterState.getLoading()) {
      status.setLoading();
    } else {
      Try<Page<Recipe.Category>> allCategories = filterState.getAllCategories();
      if (allCategories != null) {
        try {
          // The value is discarded; get only serves to throw when the Try holds a failure, moving
          // control to the catch, which shows that failure's message with a retry that requests
          // the categories again.
          allCategories.get();
          adapter.setData(filterState);
          status.setSuccess();
        } catch (Throwable e) {
          status.setMessage(e.getMessage(), () -> actionCreator.performGetAllCategories());
        }
      } else {
        // Not loading and nothing fetched yet, so a fetch is started here.
        actionCreator.performGetAllCategories();
      }
    }
  }

  @Override
  protected void onSubmit() { }

  @Override
  protected boolean customActionBarTitle() { return true; }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // We don't need menu on this activity
    return false;
  }
}

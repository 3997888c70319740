/*
 * Lists the recipes of the category currently selected in the main store, loading more as the user
 * scrolls. onCreate injects dependencies and builds a vertical list with dividers. Its adapter's
 * recipe tap logs analytics, dispatches a RecipeSelectAction and opens RecipeDetailActivity with
 * the recipe's video id. Between onStart and onStop, each store state sets the title from the
 * detail category and toggles the loading indicator. It then shows the loaded page, stops
 * load-more after a failed result, or starts the first load. onResume sends screen-view events to
 * Firebase analytics and the CDP service.
 */
package com.velvevex.android.recipes.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.util.Constants;
import com.velvevex.android.view.LastItemListener;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.recipes.RecipesState;
import com.velvevex.core.recipes.actions.RecipeSelectAction;
import com.velvevex.core.recipes.actions.RecipesActionCreator;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class RecipeCategoryDetailActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    @SuppressWarnings("NullAway.Init")
    @Inject
    MainStore mainStore;

    @SuppressWarnings("NullAway.Init")
    @Inject
    RecipesActionCreator actionCreator;

    @SuppressWarnings("NullAway.Init")
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    @SuppressWarnings("NullAway.Init")
    @Inject
    CdpService cdpService;

    private CategoryAndRecipeAdapter adapter;

    private View loadingIndicator;

    /**
     * Kept so onNewState can turn load-more triggering on or off depending on the last result.
     */
    private LastItemListener loadMoreListener;

    public static Intent getIntent(Context context) {
        return new Intent(context, RecipeCategoryDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the rest of onCreate, since the tap lambda and scroll listener use the
        // injected store, action creator and analytics service.
        AppComponent.Holder.getInstance(this).inject(this);

        setContentView(R.layout.category_detail);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.category_detail_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_light_grey));
        recyclerView.addItemDecoration(divider);

        // No category listener is passed because this screen fills the adapter through setRecipes,
        // which adds no category headers.
        adapter = new CategoryAndRecipeAdapter(this, Glide.with(this), null,
                recipe -> {
                    firebaseAnalyticsService.sendLinkTappedEvent(LinkAnalytics.TILE_CLICK.getLinkTapped(), LinkType.RECIPE_TILE.getValue(), recipe.getId(),
                            recipe.getTitle());
                    mainStore.dispatch(new RecipeSelectAction(recipe));
                    // The recipe's video id, from Constants.getVideoId, travels to the detail
                    // screen as the "VIDEO" extra.
                    startActivity(RecipeDetailActivity.getIntent(this).putExtra("VIDEO", new Constants().getVideoId(recipe)));
                });

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(loadMoreListener = new LastItemListener() {

            @Override
            public void onLastItemVisible() {
                // Skips the request while a detail load is already running, so repeated last-item
                // callbacks during one load start only one request.
                if (!mainStore.getState().getRecipesState().getDetailLoading()) {
                    actionCreator.performLoadCategoryDetail();
                }
            }
        });

        loadingIndicator = findViewById(R.id.category_detail_loading_indicator);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a selected category, null id and name are sent with the screen-view event.
        Recipe.Category category = mainStore.getState().getRecipesState().getDetailCategory();
        String categoryName = category != null ? category.getName() : null;
        String categoryId = category != null ? category.getId() : null;
        firebaseAnalyticsService.sendScreenViewEventWithItem(Screen.RECIPE_CATEGORY, categoryId, categoryName);
        cdpService.sendScreenViewEvent(Screen.RECIPE_CATEGORY);
    }

    @Override
    public void onNewState(MainState state) {
        RecipesState recipesState = state.getRecipesState();

        final Recipe.Category category = recipesState.getDetailCategory();
        // With no category there is nothing to show, so the activity closes; the return skips
        // indicator and list updates.
        if (category == null) {
            finish();
            return;
        } else {
            // trim drops surrounding whitespace from the name, e.g. "  Soups " becomes "Soups".
            String title = category.getName().trim();
            if (title == null) {
                title = "";
            }

            setActionbarTitle(title);
        }

        // INVISIBLE rather than GONE keeps the indicator's layout space, so the screen does not
        // shift when loading toggles.
        loadingIndicator.setVisibility(recipesState.getDetailLoading() ? View.VISIBLE : View.INVISIBLE);

        // Three cases: a result is present and is shown; no result and not loading starts the
        // first load; no result while loading just waits for the next state.
        Try<Page<Recipe>> result = recipesState.getDetailResult();
        if (result != null) {
            try {
                // Anything thrown while reading the result or its page is caught below and treated
                // as a failed load.
                Page<Recipe> page = result.get();

                List<Recipe> recipes = page.getResults();
                // Replaces the whole adapter list with this page's results.
                adapter.setRecipes(recipes);
                // After a good page, reaching the last item may trigger the next load again.
                loadMoreListener.setMayTrigger(true);
            } catch (Throwable throwable) {
                // After a failure, load-more stays off until a later state carries a successful
                // result.
                loadMoreListener.setMayTrigger(false);
            }
        } else if (!recipesState.getDetailLoading()) {
            // Starts the first load; the store update that follows calls back into this method
            // with the loading flag or a result set.
            actionCreator.performLoadCategoryDetail();
        }
    }
}

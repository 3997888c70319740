/*
 * Shows a recipes screen that lists either recipe categories or, once a filter category is set in
 * the store, the recipes of that filter. onNewState reads the recipe and filter state from the
 * shared MainStore and decides what to display. When no result is available and nothing is
 * loading, it asks RecipesActionCreator to load data. Taps on a category or a recipe first
 * dispatch a select action and then open the matching detail screen. A scroll listener requests
 * further pages of filtered recipes when the end of the list is reached.
 */
package com.velvevex.android.recipes.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.account.ShakeForQrDelegate;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.categories.CategoryOverviewBaseActivity;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.recipes.filter.RecipeFilterActivity;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.util.Constants;
import com.velvevex.android.view.LastItemListener;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.filter.FilterRecipesState;
import com.velvevex.core.filter.actions.FilterRecipesStartAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.recipes.RecipesState;
import com.velvevex.core.recipes.actions.RecipeCategorySelectAction;
import com.velvevex.core.recipes.actions.RecipeSelectAction;
import com.velvevex.core.recipes.actions.RecipesActionCreator;
import com.velvevex.core.search.SearchMode;

import java.util.List;

import javax.inject.Inject;

public class RecipeCategoryOverviewActivity extends CategoryOverviewBaseActivity {

    /**
     * These three fields stay null until the inject call in onCreate assigns them.
     */
    @Inject
    RecipesActionCreator actionCreator;
    @Inject
    CdpService cdpService;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Created in setupRecyclerView. onNewState dereferences both adapter and loadMoreListener, so
     * setupRecyclerView must have run before any state arrives.
     */
    private CategoryAndRecipeAdapter adapter;
    private LastItemListener loadMoreListener;
    /**
     * Created in onCreate, and also used in onStop and at the end of every onNewState call.
     */
    private ShakeForQrDelegate shakeDelegate;

    /**
     * The intent carries no extras, because this screen reads everything it shows from the store.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, RecipeCategoryOverviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate, so anything reached from super.onCreate that reads
        // the injected fields would see null.
        AppComponent.Holder.getInstance(this)
                .inject(this);

        this.shakeDelegate = new ShakeForQrDelegate(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Dispatched on every onStart, so each return to this screen records the RECIPES screen
        // again.
        getMainStore().dispatch(new AnalyticsScreenAction(ScreenName.RECIPES));
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.shakeDelegate.onStop();
    }

    @Override
    protected boolean customActionBarTitle() {
        // Returns true, and onNewState sets the title itself through setActionbarTitle in both of
        // its branches.
        return true;
    }

    @Override
    protected MainStore getMainStore() {
        // Returns the injected mainStore field, which is the same store the click handlers and
        // onNewState use.
        return mainStore;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recycler) {
        // Builds a vertical, non-reversed list, and the divider below follows that orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_light_grey));
        recycler.addItemDecoration(itemDecoration);
        // The first lambda handles category taps and the second handles recipe taps.
        adapter = new CategoryAndRecipeAdapter(this, Glide.with(this),
                category -> {
                    // The select action is dispatched before startActivity, so the selection is
                    // already in the store when the detail screen is launched.
                    mainStore.dispatch(
                            new RecipeCategorySelectAction(category)
                    );
                    startActivity(RecipeCategoryDetailActivity.getIntent(this));
                },
                // If user clicks on recipe card, open detail page for that recipe

                recipe -> {
                    // Send link tapped event
                    firebaseAnalyticsService.sendLinkTappedEvent(LinkAnalytics.TILE_CLICK.getLinkTapped(), LinkType.RECIPE_TILE.getValue(),
                            recipe.getId(), recipe.getTitle());
                    mainStore.dispatch(
                            new RecipeSelectAction(recipe)
                    );
                    // The "VIDEO" extra holds the id that a new Constants instance derives from
                    // the tapped recipe.
                    startActivity(RecipeDetailActivity.getIntent(this).putExtra("VIDEO", new Constants().getVideoId(recipe)));
                });
        recycler.setAdapter(adapter);

        // Requests another page only when a filter category is set and no overview load is
        // running, so scrolling the plain category list never pages.
        loadMoreListener = new LastItemListener() {
            @Override
            public void onLastItemVisible() {
                FilterRecipesState filterRecipesState = mainStore.getState().getFilterRecipesState();
                RecipesState recipesState = mainStore.getState().getRecipesState();
                if (filterRecipesState.getCurrentFilter() != null) {
                    if (!recipesState.getOverviewLoading()) {
                        actionCreator.performLoadFilteredRecipes();
                    }
                }
            }
        };
        recycler.addOnScrollListener(loadMoreListener);
    }

    @Override
    protected boolean onRefine() {
        // The filter start is dispatched before the filter screen opens.
        mainStore.dispatch(new FilterRecipesStartAction());
        startActivity(RecipeFilterActivity.getIntent(this));
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both analytics services get a RECIPE_HOME screen view on every resume.
        this.firebaseAnalyticsService.sendScreenViewEvent(Screen.RECIPE_HOME);
        this.cdpService.sendScreenViewEvent(Screen.RECIPE_HOME);
    }

    @Override
    protected boolean onSearch() {
        Intent intent = SearchActivity.getIntent(this, SearchMode.RECIPES);
        startActivity(intent);
        return true;
    }

    @Override
    public void onNewState(MainState mainState) {
        RecipesState recipesState = mainState.getRecipesState();

        LoadingStatusView status = getLoadingStatus();
        // Showing the spinner does not return early, so the branches below still run during a
        // load.
        if (recipesState.getOverviewLoading()) {
            status.setLoading();
        }

        Recipe.Category currentCategory = mainState.getFilterRecipesState().getCurrentFilter();
        // With no filter set, the screen shows categories. For example, a null result with loading
        // false triggers performLoadCategories, the following states only show the spinner, and a
        // later state with a result and loading false fills the adapter.
        if (currentCategory == null) {
            setActionbarTitle(getString(R.string.recipes));

            if (recipesState.getOverviewResult() == null && !recipesState.getOverviewLoading()) {
                actionCreator.performLoadCategories();
            } else if (!recipesState.getOverviewLoading()) {

                try {
                    // get() either returns the page or throws the stored failure, which the catch
                    // below turns into a message with a retry.
                    Page<Recipe.Category> result = recipesState.getOverviewResult()
                            .get();

                    adapter.setCategories(result.getResults());

                    // An empty page shows the no-recipes message, and its retry reloads the
                    // categories.
                    if (adapter.getItemCount() > 0) {
                        status.setSuccess();
                    } else {
                        status.setMessage(getString(R.string.no_recipes),
                                () -> actionCreator.performLoadCategories());
                    }
                } catch (Throwable e) {
                    status.setMessage(e.getMessage(), () -> actionCreator.performLoadCategories());
                }
            }

        } else {
            String currentCatName = currentCategory.getName();
            // The title is the trimmed category name, or the products string when the name is
            // null.
            setActionbarTitle(currentCatName == null ? getString(R.string.products) : currentCatName.trim());

            Try<Page<Recipe>> filteredOverview = recipesState.getFilteredOverviewResult();
            // A null result means nothing has been fetched yet for this filter, and it is
            // requested only while no overview load is running.
            if (filteredOverview == null) {
                // Filtered recipes are requested only while no overview load is in flight.
                if (!recipesState.getOverviewLoading()) {
                    actionCreator.performLoadFilteredRecipes();
                }
            } else {
                try {
                    Page<Recipe> result = filteredOverview.get();

                    adapter.setRecipes(result.getResults());
                    // The load-more listener is switched on only after a page of filtered recipes
                    // has loaded successfully.
                    loadMoreListener.setMayTrigger(true);

                    if (adapter.getItemCount() > 0) {
                        status.setSuccess();
                    } else {
                        status.setMessage(getString(R.string.no_recipes),
                                () -> actionCreator.performLoadCategories());
                    }
                } catch (Throwable e) {
                    // After a failure the load-more listener is switched off before the error
                    // message is shown.
                    loadMoreListener.setMayTrigger(false);
                    status.setMessage(e.getMessage(), () -> actionCreator.performLoadCategories());
                }
            }
        }

        // Every state reaches the shake delegate, whichever branch above ran.
        this.shakeDelegate.onNewState(mainState);
    }
}

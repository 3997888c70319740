/*
 * Ingredients tab of a recipe's detail screen, kept in step with MainStore while the fragment is
 * started. Each new state with a selected recipe goes to RecipeIngredientAdapter, and the same
 * state also sets the add-to-list button's text, visibility and analytics variant. A row tap
 * dispatches UpdatePendingListEntryAction for that ingredient, and a product link tap dispatches
 * ProductPendingIdAction and then opens ProductDetailActivity. The add button dispatches
 * UpdatePendingEntriesForRecipeAction, sends link events to two analytics services and opens a
 * ListPickerDialogFragment. The static selectedList and selectedIngredientList are shared with the
 * adapter and cleared on every view creation.
 */
package com.velvevex.android.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.lists.ListPickerDialogFragment;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.UpdatePendingEntriesForRecipeAction;
import com.velvevex.core.list.actions.UpdatePendingListEntryAction;
import com.velvevex.core.list.model.PendingEntry;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.product.actions.ProductPendingIdAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class RecipeIngredientsFragment extends Fragment implements SimpleStore.Listener<MainState> {

    @Inject
    MainStore mainStore;
    @Inject
    CdpService cdpService;
    @Inject
    ListActionCreator listActionCreator;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private RecipeIngredientAdapter adapter;
    private TextView addToList;
    /**
     * Stays null until onNewState sees a selected recipe; the add button's tap handler checks for
     * that null.
     */
    private RecipeAddIngredientsVariant recipeAddIngredientsVariant;
    private Recipe recipe;
    public static ArrayList<PendingEntry> selectedList = new ArrayList<>();
    /**
     * Read by RecipeIngredientAdapter to mark rows as already picked. Its size compared with the
     * recipe's ingredient count decides whether the add button stays visible.
     */
    public static ArrayList<PendingEntry> selectedIngredientList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onStart, which needs mainStore to register this fragment
        // as a listener.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated runs before onStart, so adapter and addToList already exist whenever
        // onNewState is called. Removing the listener in onStop stops state from being pushed to a
        // stopped view.
        mainStore.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recipe_ingredients, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recipe_ingredients_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The lists are cleared before the adapter is created, so the first bind sees no
        // previously selected ingredients.
        selectedIngredientList.clear();
        selectedList.clear();
        recyclerView.setAdapter(adapter = new RecipeIngredientAdapter(getContext(),
                listItem -> mainStore.dispatch(new UpdatePendingListEntryAction(listItem.asPendingEntry(), false)),
                productId -> {
                    // The product id travels through the store rather than the intent; the only
                    // extra passed is the related_recipes flag.
                    mainStore.dispatch(new ProductPendingIdAction(productId));
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("related_recipes", false);
                    startActivity(intent);
                }));

        addToList = (TextView) view.findViewById(R.id.recipe_ingredients_add_to_list);
        // The variant and recipe are set by onNewState; a tap before the first state is ignored.
        addToList.setOnClickListener(v -> {
            RecipeAddIngredientsVariant variant = recipeAddIngredientsVariant;
            if (variant == null || recipe == null) {
                return;
            }
            firebaseAnalyticsService.sendLinkTappedEvent(variant.getAnalyticsValue(),
                    LinkType.RECIPE.getValue(), recipe.getId(), recipe.getTitle());
            mainStore.dispatch(new UpdatePendingEntriesForRecipeAction());
            cdpService.sendLinkTappedEvent(variant.getAnalyticsValue(),
                    "recipe", recipe.getId(), recipe.getTitle());
            new ListPickerDialogFragment(null, recipe, variant)
                    .show(getParentFragmentManager(), null);
        });
    }

    @Override
    public void onNewState(MainState state) {
        // A null Optional and an empty Optional are both treated as "no recipe", which leaves the
        // screen and the recipe field unchanged.
        Recipe newRecipe = state.getRecipesState().getSelectedRecipe() == null
                ? null : state.getRecipesState().getSelectedRecipe().orElse(null);
        if (newRecipe == null) {
            return;
        }
        recipe = newRecipe;

        List<PendingEntry> pendingEntries = state.getListState().getPendingNewEntries();

        boolean loggedIn = state.getUserState().isLoggedIn();
        Map<String, ?> aliasedProducts = state.getListState().getAliasedProducts();
        // The aliased product map's keys are copied into a list for the adapter's case-insensitive
        // lookup.
        List<String> aliasedProductIds = new ArrayList<>(aliasedProducts.keySet());
        adapter.setData(recipe.getIngredients(), pendingEntries, loggedIn, aliasedProductIds);

        // This login-based visibility is overridden further down whenever selectedIngredientList
        // is non-empty.
        addToList.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        StringBuilder ingredients = new StringBuilder();
        if (!selectedIngredientList.isEmpty()) {
            for (int i = 0; i < selectedIngredientList.size(); i++) {
                ingredients.append(",").append(selectedIngredientList.get(i).getText());
            }
        } else {
            for (int i = 0; i < recipe.getIngredients().size(); i++) {
                ingredients.append(",").append(recipe.getIngredients().get(i).getSuggestedTitle());
            }
        }
        // With picked ingredients, an empty pending list gives "add remaining" and a non-empty one
        // gives "add selected". With none picked, an empty pending list gives "add all" and a
        // non-empty one gives "add selected".
        boolean isListEmpty = pendingEntries.isEmpty();
        if (!selectedIngredientList.isEmpty()) {
            if (isListEmpty) {
                addToList.setText(R.string.add_remaining_ingredients_to_list);
                recipeAddIngredientsVariant = RecipeAddIngredientsVariant.ADD_REMAINING_INGREDIENTS_TO_LIST;
            } else {
                addToList.setText(R.string.add_selected_to_list);
                recipeAddIngredientsVariant = RecipeAddIngredientsVariant.ADD_SELECTED_INGREDIENTS_TO_LIST;
            }
            // For example, 2 picked out of 5 ingredients keeps the button visible, while 5 out of
            // 5 hides it.
            addToList.setVisibility(selectedIngredientList.size() < recipe.getIngredients().size() ? View.VISIBLE : View.GONE);
        } else if (isListEmpty) {
            addToList.setText(R.string.add_all_ingredients_to_list);
            recipeAddIngredientsVariant = RecipeAddIngredientsVariant.ADD_ALL_INGREDIENTS_TO_LIST;
        } else {
            addToList.setText(R.string.add_selected_to_list);
            recipeAddIngredientsVariant = RecipeAddIngredientsVariant.ADD_SELECTED_INGREDIENTS_TO_LIST;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both this method and onResume call trackScreenView, which dispatches only once the tab
        // is both visible and resumed. Whichever of the two conditions becomes true last is the
        // one that triggers the event.
        trackScreenView();
    }

    private void trackScreenView() {
        if (getUserVisibleHint() && isResumed()) {
            mainStore.dispatch(new AnalyticsScreenAction(ScreenName.RECIPE_DETAIL_INGREDIENTS));
        }
    }
}

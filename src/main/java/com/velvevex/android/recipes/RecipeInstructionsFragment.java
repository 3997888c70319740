/*
 * Directions tab of a recipe's detail screen, kept in step with MainStore while the fragment is
 * started. Each state with a selected recipe is turned into a RecipeViewModel, whose description
 * and instructions fill two text views, and the description view is hidden when its text is empty.
 * Creating the view also records an in-app preference trigger. A screen analytics action is
 * dispatched only while the tab is both visible and resumed.
 */
package com.velvevex.android.recipes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.android.viewmodel.RecipeViewModel;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.model.Recipe;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class RecipeInstructionsFragment extends Fragment implements SimpleStore.Listener<MainState> {
    /**
     * Both views are looked up in onViewCreated, which runs before onStart registers the store
     * listener that writes to them.
     */
    private TextView description;
    private TextView instructions;

    @Inject
    MainStore mainStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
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
        return inflater.inflate(R.layout.recipe_instructions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        description = (TextView) view.findViewById(R.id.recipe_instructions_description);
        instructions = (TextView) view.findViewById(R.id.recipe_instructions_instructions);
        InAppPreferences preferences = new InAppPreferences(getActivity());
        // The trigger is added on every view creation, including each time the view is recreated.
        preferences.addTrigger(InAppPreferences.RECIPE_DIRECTION);
    }

    @Override
    public void onNewState(MainState state) {
        // A null Optional and an empty Optional both leave the texts showing whatever they showed
        // before.
        Recipe newRecipe = state.getRecipesState().getSelectedRecipe() == null ? null : state.getRecipesState().getSelectedRecipe().orElse(null);
        if (newRecipe == null) {
            return;
        }

        // A fresh view model is built for every state update.
        RecipeViewModel recipeViewModel = new RecipeViewModel(getContext(), newRecipe);

        String descriptionString = recipeViewModel.getDescription();
        description.setText(descriptionString);
        // TextUtils.isEmpty is true for both null and "", and either hides the description.
        description.setVisibility(TextUtils.isEmpty(descriptionString) ? View.GONE : View.VISIBLE);

        instructions.setText(recipeViewModel.getInstructions());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackScreenView();
    }

    private void trackScreenView() {
        // Requires both the visible hint and the resumed state, so the last of onResume and
        // setUserVisibleHint to make both true sends the action.
        if (getUserVisibleHint() && isResumed()) {
            mainStore.dispatch(new AnalyticsScreenAction(ScreenName.RECIPE_DETAIL_DIRECTIONS));
        }
    }
}

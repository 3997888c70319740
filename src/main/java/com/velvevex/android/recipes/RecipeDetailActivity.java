/*
 * Shows the recipe currently selected in the store. It finishes at once when none is selected. On
 * creation it fills the header, asks ListActionCreator to load products for the ingredients, and
 * sets up a pager of two or three tab fragments. Tab picks, screen views and shares are reported
 * to the CDP and Firebase services. The video id comes from the launching intent's extra and is
 * kept in a static field that the video fragment reads.
 */
package com.velvevex.android.recipes;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.databinding.RecipeDetailBinding;
import com.velvevex.android.viewmodel.RecipeViewModel;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.Try;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.model.Recipe;

import javax.inject.Inject;

/**
 * The selected recipe (RecipesState.selectedRecipe): header with image and times, then tabs for
 * ingredients, instructions and, when the recipe has one, its video (id in the "VIDEO" extra).
 * Sharing goes through the system chooser, which tells {@link RecipeShareCallback} the choice.
 */
public class RecipeDetailActivity extends BaseActivity {

    private static final String EXTRA_VIDEO = "VIDEO";

    /**
     * The video id of the recipe shown, read by {@link RecipeVideoFragment} when it is created.
     */
    static String videoID;

    /**
     * Injected in onCreate after super.onCreate; unset before that.
     */
    @Inject MainStore store;
    @Inject ListActionCreator listActionCreator;
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    TabLayout tabs;
    /**
     * Fixed for the life of the activity; the tab listener and share always use this recipe, even
     * if the store's selection changes later.
     */
    Recipe boundRecipe;

    public static Intent getIntent(Context context) {
        return new Intent(context, RecipeDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);

        // The selection may be absent (null) or empty; either way boundRecipe becomes null and the
        // screen closes before any view is built.
        Try<Recipe> selected = store.getState().getRecipesState().getSelectedRecipe();
        boundRecipe = selected == null ? null : selected.orElse(null);
        if (boundRecipe == null) {
            finish();
            return;
        }
        // Set before the pager exists, so the video fragment created later reads this recipe's id.
        videoID = getIntent().getStringExtra(EXTRA_VIDEO);
        // An empty extra counts as no video, giving two tabs instead of three.
        boolean hasVideo = videoID != null && !videoID.isEmpty();

        RecipeDetailBinding binding = RecipeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.recipeDetailToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.recipeDetailToolbar.setNavigationOnClickListener(v -> finish());

        RecipeViewModel viewModel = new RecipeViewModel(this, boundRecipe);
        binding.recipeDetailCollapsingToolbar.setTitle(viewModel.getName());
        binding.recipeDetailHeader.bind(boundRecipe);
        Glide.with(this).load(viewModel.getImageUrl()).into(binding.recipeDetailHeaderImage);

        // Starts loading products for the recipe's ingredients as soon as the screen opens,
        // independent of which tab is shown.
        listActionCreator.performLoadAliasedProducts(boundRecipe.getIngredients());

        tabs = binding.recipesTabTabs;
        binding.recipesTabPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position past 1 gets the video fragment, which only happens when
                // getItemCount returns 3.
                switch (position) {
                    case 0:
                        return new RecipeIngredientsFragment();
                    case 1:
                        return new RecipeInstructionsFragment();
                    default:
                        return new RecipeVideoFragment();
                }
            }

            @Override
            public int getItemCount() {
                return hasVideo ? 3 : 2;
            }
        });
        // Tab labels follow the same position order as createFragment: 0 ingredients, 1
        // instructions, anything else video.
        new TabLayoutMediator(tabs, binding.recipesTabPager, (tab, position) -> tab.setText(
                position == 0 ? R.string.recipe_tab_ingredients
                        : position == 1 ? R.string.recipe_tab_instructions
                        : R.string.recipe_tab_video)).attach();
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The instructions tab is reported as "directions"; the labels sent differ from
                // the tab titles.
                String linkTapped = tab.getPosition() == 0 ? "ingredients" : tab.getPosition() == 1 ? "directions" : "video";
                cdpService.sendRecipeNavEvent(linkTapped, boundRecipe.getId(), boundRecipe.getTitle());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onStart() {
        // Reset on every start, before super.onStart lets fragments start, because videoID is one
        // static shared by all instances and another recipe screen opened on top may have
        // overwritten it.
        videoID = getIntent().getStringExtra(EXTRA_VIDEO);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so returning from another screen counts as a new view.
        firebaseAnalyticsService.sendScreenViewEvent(Screen.RECIPE_DETAIL);
        cdpService.sendScreenViewEvent(Screen.RECIPE_DETAIL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recipe_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.recipe_detail_share) {
            share();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares the recipe's name and link. The chooser reports the app chosen to
     * {@link RecipeShareCallback}, whose intent carries the recipe's id and name.
     */
    private void share() {
        String name = boundRecipe.getTitle();
        // A null title goes to Firebase as an empty string; the share intents below keep the null.
        firebaseAnalyticsService.sendRecipeShareEvent(boundRecipe.getId(), name == null ? "" : name);

        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, new RecipeViewModel(this, boundRecipe).getShareUrl());
        // The standard extra keys are reused: EXTRA_SUBJECT carries the recipe id and EXTRA_TITLE
        // its name.
        Intent callback = new Intent(this, RecipeShareCallback.class)
                .putExtra(Intent.EXTRA_SUBJECT, boundRecipe.getId())
                .putExtra(Intent.EXTRA_TITLE, name);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the latest recipe. FLAG_MUTABLE lets the chooser add the chosen component before
        // broadcasting.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, callback,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The chooser sends the callback broadcast only when the user picks a target.
        startActivity(Intent.createChooser(send, name, pendingIntent.getIntentSender()));
    }
}

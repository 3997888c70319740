/*
 * Wraps the views of the recipe detail screen so callers reach them as typed fields instead of
 * repeated id lookups: an app bar, collapsing toolbar, header, header image, toolbar, tab strip
 * and pager under a CoordinatorLayout root. Both inflate overloads build R.layout.recipe_detail
 * and hand the new root to bind. bind finds each required child, then either returns a filled
 * binding or throws. All fields are final and are set once in the private constructor.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvevex.android.R;
import com.velvevex.android.view.RecipeHeaderView;

public final class RecipeDetailBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type narrows the ViewBinding contract
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout recipeDetailAppbar;

  @NonNull
  public final CollapsingToolbarLayout recipeDetailCollapsingToolbar;

  @NonNull
  public final RecipeHeaderView recipeDetailHeader;

  @NonNull
  public final ImageView recipeDetailHeaderImage;

  @NonNull
  public final Toolbar recipeDetailToolbar;

  @NonNull
  public final ViewPager2 recipesTabPager;

  @NonNull
  public final TabLayout recipesTabTabs;

  private RecipeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout recipeDetailAppbar,
      @NonNull CollapsingToolbarLayout recipeDetailCollapsingToolbar,
      @NonNull RecipeHeaderView recipeDetailHeader, @NonNull ImageView recipeDetailHeaderImage,
      @NonNull Toolbar recipeDetailToolbar, @NonNull ViewPager2 recipesTabPager,
      @NonNull TabLayout recipesTabTabs) {
    this.rootView = rootView;
    this.recipeDetailAppbar = recipeDetailAppbar;
    this.recipeDetailCollapsingToolbar = recipeDetailCollapsingToolbar;
    this.recipeDetailHeader = recipeDetailHeader;
    this.recipeDetailHeaderImage = recipeDetailHeaderImage;
    this.recipeDetailToolbar = recipeDetailToolbar;
    this.recipesTabPager = recipesTabPager;
    this.recipesTabTabs = recipesTabTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so that inflate returns the layout's own root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.recipe_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view that was not found. Success returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.recipe_detail_appbar;
      AppBarLayout recipeDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailAppbar == null) {
        break missingId;
      }

      id = R.id.recipe_detail_collapsing_toolbar;
      CollapsingToolbarLayout recipeDetailCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recipe_detail_header;
      RecipeHeaderView recipeDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailHeader == null) {
        break missingId;
      }

      id = R.id.recipe_detail_header_image;
      ImageView recipeDetailHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailHeaderImage == null) {
        break missingId;
      }

      id = R.id.recipe_detail_toolbar;
      Toolbar recipeDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recipeDetailToolbar == null) {
        break missingId;
      }

      id = R.id.recipes_tab_pager;
      ViewPager2 recipesTabPager = ViewBindings.findChildViewById(rootView, id);
      if (recipesTabPager == null) {
        break missingId;
      }

      id = R.id.recipes_tab_tabs;
      TabLayout recipesTabTabs = ViewBindings.findChildViewById(rootView, id);
      if (recipesTabTabs == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root fails here with
      // ClassCastException, not with the missing-view error.
      return new RecipeDetailBinding((CoordinatorLayout) rootView, recipeDetailAppbar,
          recipeDetailCollapsingToolbar, recipeDetailHeader, recipeDetailHeaderImage,
          recipeDetailToolbar, recipesTabPager, recipesTabTabs);
    }
    // getResourceName turns the numeric id into its full resource name. If the toolbar is absent,
    // for example, the message ends with the resource name of recipe_detail_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ingredients pane, a LinearLayout holding an add-to-list button and a RecyclerView.
 * inflate builds R.layout.recipe_ingredients and passes the result to bind. bind finds both
 * children by id, button first, and throws a NullPointerException naming the first one absent.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class RecipeIngredientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button recipeIngredientsAddToList;

  @NonNull
  public final RecyclerView recipeIngredientsRecycler;

  private RecipeIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull Button recipeIngredientsAddToList,
      @NonNull RecyclerView recipeIngredientsRecycler) {
    this.rootView = rootView;
    this.recipeIngredientsAddToList = recipeIngredientsAddToList;
    this.recipeIngredientsRecycler = recipeIngredientsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the returned root is this pane and not parent. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.recipe_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeIngredientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the throw after the block name whichever view was
      // missing.
      id = R.id.recipe_ingredients_add_to_list;
      Button recipeIngredientsAddToList = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientsAddToList == null) {
        break missingId;
      }

      id = R.id.recipe_ingredients_recycler;
      RecyclerView recipeIngredientsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientsRecycler == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new RecipeIngredientsBinding((LinearLayout) rootView, recipeIngredientsAddToList,
          recipeIngredientsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an ingredient row: a check image, a name label, a product link label and three
 * LinearLayouts, one of which is the row root itself. inflate builds
 * R.layout.recipe_ingredient_list_item and hands it to bind. bind resolves the children by id in
 * field order and throws a NullPointerException naming the first one absent. The root ends up in
 * two fields, the private rootView and the public recipeLayoutRoot.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class RecipeIngredientListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recipeIngredientLayout;

  @NonNull
  public final ImageView recipeIngredientListItemCheck;

  @NonNull
  public final TextView recipeIngredientListItemName;

  @NonNull
  public final TextView recipeIngredientListItemProductLink;

  @NonNull
  public final LinearLayout recipeLayoutRoot;

  @NonNull
  public final LinearLayout recipeViewLayout;

  private RecipeIngredientListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recipeIngredientLayout,
      @NonNull ImageView recipeIngredientListItemCheck,
      @NonNull TextView recipeIngredientListItemName,
      @NonNull TextView recipeIngredientListItemProductLink,
      @NonNull LinearLayout recipeLayoutRoot, @NonNull LinearLayout recipeViewLayout) {
    this.rootView = rootView;
    this.recipeIngredientLayout = recipeIngredientLayout;
    this.recipeIngredientListItemCheck = recipeIngredientListItemCheck;
    this.recipeIngredientListItemName = recipeIngredientListItemName;
    this.recipeIngredientListItemProductLink = recipeIngredientListItemProductLink;
    this.recipeLayoutRoot = recipeLayoutRoot;
    this.recipeViewLayout = recipeViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeIngredientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeIngredientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from that container
    // while still returning the row itself. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.recipe_ingredient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeIngredientListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its lookup, so after a break the throw below reports exactly the
      // view that failed.
      id = R.id.recipe_ingredient_layout;
      LinearLayout recipeIngredientLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientLayout == null) {
        break missingId;
      }

      id = R.id.recipe_ingredient_list_item_check;
      ImageView recipeIngredientListItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientListItemCheck == null) {
        break missingId;
      }

      id = R.id.recipe_ingredient_list_item_name;
      TextView recipeIngredientListItemName = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientListItemName == null) {
        break missingId;
      }

      id = R.id.recipe_ingredient_list_item_product_link;
      TextView recipeIngredientListItemProductLink = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientListItemProductLink == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, so it can never trigger the
      // missing-view path, and id is not updated for it. The cast throws ClassCastException if the
      // root is not a LinearLayout, before the last lookup runs.
      LinearLayout recipeLayoutRoot = (LinearLayout) rootView;

      id = R.id.recipe_view_layout;
      LinearLayout recipeViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeViewLayout == null) {
        break missingId;
      }

      // rootView and recipeLayoutRoot are the same object, so either field reaches the row.
      return new RecipeIngredientListItemBinding((LinearLayout) rootView, recipeIngredientLayout,
          recipeIngredientListItemCheck, recipeIngredientListItemName,
          recipeIngredientListItemProductLink, recipeLayoutRoot, recipeViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two views of a category row in the recipe filter, a check image and a name label,
 * under a LinearLayout root. inflate builds R.layout.recipe_filter_category_item and passes it to
 * bind, which looks up each child by id. bind fails fast with a NullPointerException that names
 * the first child it cannot find.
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

public final class RecipeFilterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recipeFilterCategoryItemCheck;

  @NonNull
  public final TextView recipeFilterCategoryItemName;

  private RecipeFilterCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recipeFilterCategoryItemCheck,
      @NonNull TextView recipeFilterCategoryItemName) {
    this.rootView = rootView;
    this.recipeFilterCategoryItemCheck = recipeFilterCategoryItemCheck;
    this.recipeFilterCategoryItemName = recipeFilterCategoryItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so root stays the row itself rather
    // than the parent that an attaching inflate returns. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recipe_filter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeFilterCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order with the check image first, so if both views are absent the
      // error names the check id.
      id = R.id.recipe_filter_category_item_check;
      ImageView recipeFilterCategoryItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (recipeFilterCategoryItemCheck == null) {
        break missingId;
      }

      id = R.id.recipe_filter_category_item_name;
      TextView recipeFilterCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (recipeFilterCategoryItemName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is any
      // other type.
      return new RecipeFilterCategoryItemBinding((LinearLayout) rootView,
          recipeFilterCategoryItemCheck, recipeFilterCategoryItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

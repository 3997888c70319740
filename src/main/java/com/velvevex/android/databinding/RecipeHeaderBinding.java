/*
 * Binds the recipe header's prep, cook, total and servings labels and a prep divider. Their layout
 * is inflated directly into a supplied parent instead of producing a root of its own. Unlike the
 * other bindings here, there is no parentless inflate, and the root is the parent itself. The
 * header's views become children of that container, and bind searches within it.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class RecipeHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recipeHeaderCookText;

  @NonNull
  public final View recipeHeaderPrepDivider;

  @NonNull
  public final TextView recipeHeaderPrepText;

  @NonNull
  public final TextView recipeHeaderServingsText;

  @NonNull
  public final TextView recipeHeaderTotalText;

  private RecipeHeaderBinding(@NonNull View rootView, @NonNull TextView recipeHeaderCookText,
      @NonNull View recipeHeaderPrepDivider, @NonNull TextView recipeHeaderPrepText,
      @NonNull TextView recipeHeaderServingsText, @NonNull TextView recipeHeaderTotalText) {
    this.rootView = rootView;
    this.recipeHeaderCookText = recipeHeaderCookText;
    this.recipeHeaderPrepDivider = recipeHeaderPrepDivider;
    this.recipeHeaderPrepText = recipeHeaderPrepText;
    this.recipeHeaderServingsText = recipeHeaderServingsText;
    this.recipeHeaderTotalText = recipeHeaderTotalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time. This explicit check makes a null parent
    // fail at once with the message parent, rather than deep inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. No
    // addView is needed, and no separate root comes back to bind.
    inflater.inflate(R.layout.recipe_header, parent);
    // Because parent is bound rather than an inflated root, getRoot returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static RecipeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recipe_header_cook_text;
      TextView recipeHeaderCookText = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderCookText == null) {
        break missingId;
      }

      id = R.id.recipe_header_prep_divider;
      View recipeHeaderPrepDivider = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderPrepDivider == null) {
        break missingId;
      }

      id = R.id.recipe_header_prep_text;
      TextView recipeHeaderPrepText = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderPrepText == null) {
        break missingId;
      }

      id = R.id.recipe_header_servings_text;
      TextView recipeHeaderServingsText = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderServingsText == null) {
        break missingId;
      }

      id = R.id.recipe_header_total_text;
      TextView recipeHeaderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (recipeHeaderTotalText == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so bind accepts any container that holds all
      // five ids.
      return new RecipeHeaderBinding(rootView, recipeHeaderCookText, recipeHeaderPrepDivider,
          recipeHeaderPrepText, recipeHeaderServingsText, recipeHeaderTotalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

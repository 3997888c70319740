/*
 * Binds the instructions pane, a NestedScrollView holding a description label and an instructions
 * label. inflate builds R.layout.recipe_instructions and hands it to bind. bind requires both
 * labels and otherwise throws a NullPointerException naming the missing id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class RecipeInstructionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView recipeInstructionsDescription;

  @NonNull
  public final TextView recipeInstructionsInstructions;

  private RecipeInstructionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView recipeInstructionsDescription,
      @NonNull TextView recipeInstructionsInstructions) {
    this.rootView = rootView;
    this.recipeInstructionsDescription = recipeInstructionsDescription;
    this.recipeInstructionsInstructions = recipeInstructionsInstructions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this method can return it. When attaching is asked
    // for, it happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.recipe_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labels are looked up in order, description first, and the first miss ends the block
      // with id set to that view's id.
      id = R.id.recipe_instructions_description;
      TextView recipeInstructionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (recipeInstructionsDescription == null) {
        break missingId;
      }

      id = R.id.recipe_instructions_instructions;
      TextView recipeInstructionsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (recipeInstructionsInstructions == null) {
        break missingId;
      }

      // getRoot is typed NestedScrollView, so this cast fails with ClassCastException if the
      // layout's root is another type.
      return new RecipeInstructionsBinding((NestedScrollView) rootView,
          recipeInstructionsDescription, recipeInstructionsInstructions);
    }
    // If only the second label is absent, the message ends with the full resource name of
    // recipe_instructions_instructions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

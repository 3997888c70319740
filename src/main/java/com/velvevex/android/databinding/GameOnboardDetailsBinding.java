/*
 * Binds the game_onboard_details layout, a NestedScrollView holding a close ImageButton, three
 * TextViews and a Button, all exposed as public final fields. inflate creates the tree and calls
 * bind. bind looks up each required view in a fixed order and either builds the binding with all
 * five or throws NullPointerException naming the first id it could not find.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class GameOnboardDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton gameOnboardCloseButton;

  @NonNull
  public final TextView gameOnboardDescription;

  @NonNull
  public final TextView gameOnboardHeadline;

  @NonNull
  public final TextView gameOnboardTitle;

  @NonNull
  public final Button getStartedButton;

  private GameOnboardDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton gameOnboardCloseButton, @NonNull TextView gameOnboardDescription,
      @NonNull TextView gameOnboardHeadline, @NonNull TextView gameOnboardTitle,
      @NonNull Button getStartedButton) {
    this.rootView = rootView;
    this.gameOnboardCloseButton = gameOnboardCloseButton;
    this.gameOnboardDescription = gameOnboardDescription;
    this.gameOnboardHeadline = gameOnboardHeadline;
    this.gameOnboardTitle = gameOnboardTitle;
    this.getStartedButton = getStartedButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOnboardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOnboardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params from parent but is only added to
    // parent by the step below.
    View root = inflater.inflate(R.layout.game_onboard_details, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOnboardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every null lookup breaks to the code after
    // it, with id left at the failed lookup.
    missingId: {
      id = R.id.game_onboard_close_button;
      ImageButton gameOnboardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardCloseButton == null) {
        break missingId;
      }

      id = R.id.game_onboard_description;
      TextView gameOnboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardDescription == null) {
        break missingId;
      }

      id = R.id.game_onboard_headline;
      TextView gameOnboardHeadline = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardHeadline == null) {
        break missingId;
      }

      id = R.id.game_onboard_title;
      TextView gameOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardTitle == null) {
        break missingId;
      }

      id = R.id.get_started_button;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a NestedScrollView fails
      // this cast with ClassCastException.
      return new GameOnboardDetailsBinding((NestedScrollView) rootView, gameOnboardCloseButton,
          gameOnboardDescription, gameOnboardHeadline, gameOnboardTitle, getStartedButton);
    }
    // For example, if only get_started_button is absent, the first four checks pass and the
    // message names get_started_button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one info page item of the game onboarding list, exposing a description, headline, title
 * and image over a ConstraintLayout root. inflate builds the layout detached, may add it to a
 * parent, and passes the root to bind. bind requires all four views and throws naming the first
 * one absent.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class GameOnboardingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameOnboardingInfoItemDescription;

  @NonNull
  public final TextView gameOnboardingInfoItemHeadline;

  @NonNull
  public final ImageView gameOnboardingInfoItemImage;

  @NonNull
  public final TextView gameOnboardingInfoItemTitle;

  private GameOnboardingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameOnboardingInfoItemDescription,
      @NonNull TextView gameOnboardingInfoItemHeadline,
      @NonNull ImageView gameOnboardingInfoItemImage,
      @NonNull TextView gameOnboardingInfoItemTitle) {
    this.rootView = rootView;
    this.gameOnboardingInfoItemDescription = gameOnboardingInfoItemDescription;
    this.gameOnboardingInfoItemHeadline = gameOnboardingInfoItemHeadline;
    this.gameOnboardingInfoItemImage = gameOnboardingInfoItemImage;
    this.gameOnboardingInfoItemTitle = gameOnboardingInfoItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOnboardingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the item root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOnboardingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the item itself. This lets callers such as
    // list adapters supply a parent for layout params without attaching.
    View root = inflater.inflate(R.layout.game_onboarding_info_item, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOnboardingInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_onboarding_info_item_description;
      // Description is checked first. A layout missing both description and title reports
      // game_onboarding_info_item_description.
      TextView gameOnboardingInfoItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingInfoItemDescription == null) {
        break missingId;
      }

      id = R.id.game_onboarding_info_item_headline;
      TextView gameOnboardingInfoItemHeadline = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingInfoItemHeadline == null) {
        break missingId;
      }

      id = R.id.game_onboarding_info_item_image;
      // An image view found with the wrong view class fails the typed lookup with
      // ClassCastException instead of being reported as missing.
      ImageView gameOnboardingInfoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingInfoItemImage == null) {
        break missingId;
      }

      id = R.id.game_onboarding_info_item_title;
      TextView gameOnboardingInfoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingInfoItemTitle == null) {
        break missingId;
      }

      // The cast needs the item's root element to be a ConstraintLayout.
      return new GameOnboardingInfoItemBinding((ConstraintLayout) rootView,
          gameOnboardingInfoItemDescription, gameOnboardingInfoItemHeadline,
          gameOnboardingInfoItemImage, gameOnboardingInfoItemTitle);
    }
    // id is left at the failed lookup's id after the break, giving the full resource name in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

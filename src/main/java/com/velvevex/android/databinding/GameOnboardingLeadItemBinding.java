/*
 * Binds the leading item of the game onboarding list, exposing a headline, title and image over a
 * ConstraintLayout root. inflate inflates the layout detached, optionally adds it to a parent,
 * then calls bind. bind looks up the three views in order and throws on the first one absent.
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

public final class GameOnboardingLeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameOnboardingLeadItemHeadline;

  @NonNull
  public final ImageView gameOnboardingLeadItemImage;

  @NonNull
  public final TextView gameOnboardingLeadItemTitle;

  private GameOnboardingLeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameOnboardingLeadItemHeadline,
      @NonNull ImageView gameOnboardingLeadItemImage,
      @NonNull TextView gameOnboardingLeadItemTitle) {
    this.rootView = rootView;
    this.gameOnboardingLeadItemHeadline = gameOnboardingLeadItemHeadline;
    this.gameOnboardingLeadItemImage = gameOnboardingLeadItemImage;
    this.gameOnboardingLeadItemTitle = gameOnboardingLeadItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOnboardingLeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the item comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOnboardingLeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives this item's root and not the parent.
    View root = inflater.inflate(R.layout.game_onboarding_lead_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOnboardingLeadItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_onboarding_lead_item_headline;
      // Order is headline, image, title. If the image and title are both absent, the error names
      // game_onboarding_lead_item_image, since it is checked before the title.
      TextView gameOnboardingLeadItemHeadline = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingLeadItemHeadline == null) {
        break missingId;
      }

      id = R.id.game_onboarding_lead_item_image;
      ImageView gameOnboardingLeadItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingLeadItemImage == null) {
        break missingId;
      }

      id = R.id.game_onboarding_lead_item_title;
      TextView gameOnboardingLeadItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingLeadItemTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new GameOnboardingLeadItemBinding((ConstraintLayout) rootView,
          gameOnboardingLeadItemHeadline, gameOnboardingLeadItemImage, gameOnboardingLeadItemTitle);
    }
    // Only reached via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the game_card layout under a ConstraintLayout root, collecting five required descendants
 * plus the root itself, which is exposed a second time as gameCardSection. inflate creates the
 * tree and calls bind. bind checks each id in turn and throws NullPointerException naming the
 * first one not found, so a returned instance always has every field set.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class GameCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameCardHeader;

  @NonNull
  public final LoadingStatusView gameCardLoadingView;

  /**
   * Same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout gameCardSection;

  @NonNull
  public final ConstraintLayout multipleGameCardContainer;

  @NonNull
  public final LinearLayout multipleGameDaysLeft;

  @NonNull
  public final TextView takeAPeekFooter;

  private GameCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameCardHeader,
      @NonNull LoadingStatusView gameCardLoadingView, @NonNull ConstraintLayout gameCardSection,
      @NonNull ConstraintLayout multipleGameCardContainer,
      @NonNull LinearLayout multipleGameDaysLeft, @NonNull TextView takeAPeekFooter) {
    this.rootView = rootView;
    this.gameCardHeader = gameCardHeader;
    this.gameCardLoadingView = gameCardLoadingView;
    this.gameCardSection = gameCardSection;
    this.multipleGameCardContainer = multipleGameCardContainer;
    this.multipleGameDaysLeft = multipleGameDaysLeft;
    this.takeAPeekFooter = takeAPeekFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id names the view that was
      // missing.
      id = R.id.game_card_header;
      TextView gameCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (gameCardHeader == null) {
        break missingId;
      }

      id = R.id.game_card_loading_view;
      LoadingStatusView gameCardLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gameCardLoadingView == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById does not match the root
      // itself. This step leaves id alone, so a later failure still reports the right id.
      ConstraintLayout gameCardSection = (ConstraintLayout) rootView;

      id = R.id.multiple_game_card_container;
      ConstraintLayout multipleGameCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (multipleGameCardContainer == null) {
        break missingId;
      }

      id = R.id.multiple_game_days_left;
      LinearLayout multipleGameDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (multipleGameDaysLeft == null) {
        break missingId;
      }

      id = R.id.take_a_peek_footer;
      TextView takeAPeekFooter = ViewBindings.findChildViewById(rootView, id);
      if (takeAPeekFooter == null) {
        break missingId;
      }

      return new GameCardBinding((ConstraintLayout) rootView, gameCardHeader, gameCardLoadingView,
          gameCardSection, multipleGameCardContainer, multipleGameDaysLeft, takeAPeekFooter);
    }
    // Example: with game_card_header and game_card_loading_view present but
    // multiple_game_card_container absent, id is R.id.multiple_game_card_container when the break
    // lands here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

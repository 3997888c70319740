/*
 * Gives typed access to the game onboarding screen: a RecyclerView of pages, a page indicator,
 * previous, next and finish buttons, a skip image button and two constraint barriers. inflate
 * builds the layout detached, optionally attaches it, then calls bind. bind finds all eight views
 * by id in a fixed order and throws on the first one missing. The root must be a ConstraintLayout.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.RecyclerIndicatorView;

public final class GameOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gameOnboardingFinish;

  @NonNull
  public final RecyclerIndicatorView gameOnboardingIndicator;

  @NonNull
  public final Button gameOnboardingNext;

  @NonNull
  public final Button gameOnboardingPrev;

  @NonNull
  public final RecyclerView gameOnboardingRecycler;

  @NonNull
  public final ImageButton gameOnboardingSkipButton;

  /**
   * Barriers are included so callers can reach them by field; they are resolved like any other
   * view.
   */
  @NonNull
  public final Barrier navBarrierBottom;

  @NonNull
  public final Barrier navBarrierTop;

  private GameOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gameOnboardingFinish, @NonNull RecyclerIndicatorView gameOnboardingIndicator,
      @NonNull Button gameOnboardingNext, @NonNull Button gameOnboardingPrev,
      @NonNull RecyclerView gameOnboardingRecycler,
      @NonNull ImageButton gameOnboardingSkipButton, @NonNull Barrier navBarrierBottom,
      @NonNull Barrier navBarrierTop) {
    this.rootView = rootView;
    this.gameOnboardingFinish = gameOnboardingFinish;
    this.gameOnboardingIndicator = gameOnboardingIndicator;
    this.gameOnboardingNext = gameOnboardingNext;
    this.gameOnboardingPrev = gameOnboardingPrev;
    this.gameOnboardingRecycler = gameOnboardingRecycler;
    this.gameOnboardingSkipButton = gameOnboardingSkipButton;
    this.navBarrierBottom = navBarrierBottom;
    this.navBarrierTop = navBarrierTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root separate from the parent, so bind sees this layout's
    // own ConstraintLayout.
    View root = inflater.inflate(R.layout.game_onboarding, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_onboarding_finish;
      // Lookups go finish, indicator, next, prev, recycler, skip, then both barriers. For example,
      // if next and prev are both absent, id still holds game_onboarding_next when the loop
      // breaks, so that id is reported.
      Button gameOnboardingFinish = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingFinish == null) {
        break missingId;
      }

      id = R.id.game_onboarding_indicator;
      // The lookup returns the view typed as the custom indicator class; a view with this id of
      // another type would fail with ClassCastException rather than return null.
      RecyclerIndicatorView gameOnboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingIndicator == null) {
        break missingId;
      }

      id = R.id.game_onboarding_next;
      Button gameOnboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingNext == null) {
        break missingId;
      }

      id = R.id.game_onboarding_prev;
      Button gameOnboardingPrev = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingPrev == null) {
        break missingId;
      }

      id = R.id.game_onboarding_recycler;
      RecyclerView gameOnboardingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingRecycler == null) {
        break missingId;
      }

      id = R.id.game_onboarding_skip_button;
      ImageButton gameOnboardingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (gameOnboardingSkipButton == null) {
        break missingId;
      }

      id = R.id.nav_barrier_bottom;
      // Barriers are looked up the same way as ordinary views, so a layout without them fails
      // binding just like one missing a button.
      Barrier navBarrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBarrierBottom == null) {
        break missingId;
      }

      id = R.id.nav_barrier_top;
      Barrier navBarrierTop = ViewBindings.findChildViewById(rootView, id);
      if (navBarrierTop == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast requires a ConstraintLayout root.
      return new GameOnboardingBinding((ConstraintLayout) rootView, gameOnboardingFinish,
          gameOnboardingIndicator, gameOnboardingNext, gameOnboardingPrev, gameOnboardingRecycler,
          gameOnboardingSkipButton, navBarrierBottom, navBarrierTop);
    }
    // id is the failed lookup's id; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

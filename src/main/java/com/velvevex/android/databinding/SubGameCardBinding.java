/*
 * Binds the sub_game_card layout to typed references for its containers, spacer, text, icon and
 * two GameStepProgressBar views. Both inflate overloads end in bind, which treats the root itself
 * as mainContainer and then looks up eleven children by id in a fixed order, stopping at the first
 * absent one. A built binding therefore holds every view, each found once, so callers read fields
 * instead of searching the tree.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.game.GameStepProgressBar;

public final class SubGameCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts rootView into this field rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Space milestoneBarTopSpacer;

  @NonNull
  public final ConstraintLayout milestoneCardContainer;

  @NonNull
  public final ConstraintLayout milestoneContentContainer;

  @NonNull
  public final TextView milestoneGameDaysLeft;

  @NonNull
  public final ImageView milestoneGameRules;

  @NonNull
  public final TextView milestoneProgressAmount;

  @NonNull
  public final GameStepProgressBar milestoneProgressBar;

  @NonNull
  public final TextView milestoneProgressTotal;

  @NonNull
  public final ImageView milestoneRewardIcon;

  @NonNull
  public final GameStepProgressBar punchCardProgressBar;

  @NonNull
  public final ConstraintLayout subContainer;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * all lookups succeed.
   */
  private SubGameCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull Space milestoneBarTopSpacer,
      @NonNull ConstraintLayout milestoneCardContainer,
      @NonNull ConstraintLayout milestoneContentContainer,
      @NonNull TextView milestoneGameDaysLeft, @NonNull ImageView milestoneGameRules,
      @NonNull TextView milestoneProgressAmount, @NonNull GameStepProgressBar milestoneProgressBar,
      @NonNull TextView milestoneProgressTotal, @NonNull ImageView milestoneRewardIcon,
      @NonNull GameStepProgressBar punchCardProgressBar,
      @NonNull ConstraintLayout subContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.milestoneBarTopSpacer = milestoneBarTopSpacer;
    this.milestoneCardContainer = milestoneCardContainer;
    this.milestoneContentContainer = milestoneContentContainer;
    this.milestoneGameDaysLeft = milestoneGameDaysLeft;
    this.milestoneGameRules = milestoneGameRules;
    this.milestoneProgressAmount = milestoneProgressAmount;
    this.milestoneProgressBar = milestoneProgressBar;
    this.milestoneProgressTotal = milestoneProgressTotal;
    this.milestoneRewardIcon = milestoneRewardIcon;
    this.punchCardProgressBar = punchCardProgressBar;
    this.subContainer = subContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout_ attributes then have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind needs;
    // attaching is done separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubGameCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup for the root: if rootView is not a ConstraintLayout this cast throws
      // ClassCastException before any child is searched.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // From here each child is looked up in turn; the first null breaks out with id still set to
      // that lookup, so only the first missing view is reported even when several are absent.
      id = R.id.milestone_bar_top_spacer;
      Space milestoneBarTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (milestoneBarTopSpacer == null) {
        break missingId;
      }

      id = R.id.milestone_card_container;
      ConstraintLayout milestoneCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (milestoneCardContainer == null) {
        break missingId;
      }

      id = R.id.milestone_content_container;
      ConstraintLayout milestoneContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (milestoneContentContainer == null) {
        break missingId;
      }

      id = R.id.milestone_game_days_left;
      TextView milestoneGameDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (milestoneGameDaysLeft == null) {
        break missingId;
      }

      id = R.id.milestone_game_rules;
      ImageView milestoneGameRules = ViewBindings.findChildViewById(rootView, id);
      if (milestoneGameRules == null) {
        break missingId;
      }

      id = R.id.milestone_progress_amount;
      TextView milestoneProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressAmount == null) {
        break missingId;
      }

      id = R.id.milestone_progressBar;
      GameStepProgressBar milestoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressBar == null) {
        break missingId;
      }

      id = R.id.milestone_progress_total;
      TextView milestoneProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressTotal == null) {
        break missingId;
      }

      id = R.id.milestone_reward_icon;
      ImageView milestoneRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (milestoneRewardIcon == null) {
        break missingId;
      }

      id = R.id.punch_card_progressBar;
      GameStepProgressBar punchCardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (punchCardProgressBar == null) {
        break missingId;
      }

      id = R.id.sub_container;
      ConstraintLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      // rootView appears twice, as the binding root and as mainContainer, so getRoot() and
      // mainContainer return the same view.
      return new SubGameCardBinding((ConstraintLayout) rootView, mainContainer,
          milestoneBarTopSpacer, milestoneCardContainer, milestoneContentContainer,
          milestoneGameDaysLeft, milestoneGameRules, milestoneProgressAmount, milestoneProgressBar,
          milestoneProgressTotal, milestoneRewardIcon, punchCardProgressBar, subContainer);
    }
    // Reached only by a break; getResourceName turns the failed id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the game_rules layout, a ScrollView root holding fifteen required views (progress bars,
 * containers, text, images and a spacer), each exposed as a public final field. inflate creates
 * the tree and calls bind, which searches the root's descendants for each id in a fixed order. The
 * first missing view stops the search and throws NullPointerException with that view's resource
 * name, so an instance is only built when all fifteen were found.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.game.GameStepProgressBar;

public final class GameRulesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeRules;

  @NonNull
  public final GameStepProgressBar frequencyProgressBar;

  @NonNull
  public final ConstraintLayout gameCardContainer;

  @NonNull
  public final ConstraintLayout gameContentContainer;

  @NonNull
  public final TextView gameDaysLeft;

  @NonNull
  public final ConstraintLayout gameMainContainer;

  @NonNull
  public final TextView gameProgressAmount;

  @NonNull
  public final TextView gameProgressTotal;

  @NonNull
  public final ImageView gameRewardIcon;

  @NonNull
  public final ImageView gameRules;

  @NonNull
  public final TextView gamerulesDetails;

  @NonNull
  public final TextView gamerulesGameType;

  @NonNull
  public final TextView howToPlay;

  @NonNull
  public final Space milestoneBarTopSpacer;

  @NonNull
  public final GameStepProgressBar milestoneProgressBar;

  /**
   * Private: instances come only from bind, which passes every view already checked non-null, in
   * the same order as the fields.
   */
  private GameRulesBinding(@NonNull ScrollView rootView, @NonNull ImageView closeRules,
      @NonNull GameStepProgressBar frequencyProgressBar,
      @NonNull ConstraintLayout gameCardContainer,
      @NonNull ConstraintLayout gameContentContainer, @NonNull TextView gameDaysLeft,
      @NonNull ConstraintLayout gameMainContainer, @NonNull TextView gameProgressAmount,
      @NonNull TextView gameProgressTotal, @NonNull ImageView gameRewardIcon,
      @NonNull ImageView gameRules, @NonNull TextView gamerulesDetails,
      @NonNull TextView gamerulesGameType, @NonNull TextView howToPlay,
      @NonNull Space milestoneBarTopSpacer, @NonNull GameStepProgressBar milestoneProgressBar) {
    this.rootView = rootView;
    this.closeRules = closeRules;
    this.frequencyProgressBar = frequencyProgressBar;
    this.gameCardContainer = gameCardContainer;
    this.gameContentContainer = gameContentContainer;
    this.gameDaysLeft = gameDaysLeft;
    this.gameMainContainer = gameMainContainer;
    this.gameProgressAmount = gameProgressAmount;
    this.gameProgressTotal = gameProgressTotal;
    this.gameRewardIcon = gameRewardIcon;
    this.gameRules = gameRules;
    this.gamerulesDetails = gamerulesDetails;
    this.gamerulesGameType = gamerulesGameType;
    this.howToPlay = howToPlay;
    this.milestoneBarTopSpacer = milestoneBarTopSpacer;
    this.milestoneProgressBar = milestoneProgressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent supplies layout params only; attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.game_rules, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRulesBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share this block. id is overwritten before each lookup, so after a break
    // it holds the failed one, and once an earlier id fails the later ones are never checked.
    missingId: {
      id = R.id.close_rules;
      ImageView closeRules = ViewBindings.findChildViewById(rootView, id);
      if (closeRules == null) {
        break missingId;
      }

      id = R.id.frequency_progressBar;
      // findChildViewById casts to the declared type without checking it, so a view of another
      // class under this id surfaces as ClassCastException at this assignment rather than as the
      // missing-view error.
      GameStepProgressBar frequencyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (frequencyProgressBar == null) {
        break missingId;
      }

      // Three ConstraintLayout containers follow. Each is looked up by its own id rather than by
      // position, so reordering them in the layout does not affect bind.
      id = R.id.game_card_container;
      ConstraintLayout gameCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameCardContainer == null) {
        break missingId;
      }

      id = R.id.game_content_container;
      ConstraintLayout gameContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContentContainer == null) {
        break missingId;
      }

      id = R.id.game_days_left;
      TextView gameDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameDaysLeft == null) {
        break missingId;
      }

      id = R.id.game_main_container;
      ConstraintLayout gameMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameMainContainer == null) {
        break missingId;
      }

      id = R.id.game_progress_amount;
      TextView gameProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressAmount == null) {
        break missingId;
      }

      id = R.id.game_progress_total;
      TextView gameProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressTotal == null) {
        break missingId;
      }

      id = R.id.game_reward_icon;
      ImageView gameRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameRewardIcon == null) {
        break missingId;
      }

      id = R.id.game_rules;
      ImageView gameRules = ViewBindings.findChildViewById(rootView, id);
      if (gameRules == null) {
        break missingId;
      }

      id = R.id.gamerules_details;
      TextView gamerulesDetails = ViewBindings.findChildViewById(rootView, id);
      if (gamerulesDetails == null) {
        break missingId;
      }

      id = R.id.gamerules_game_type;
      TextView gamerulesGameType = ViewBindings.findChildViewById(rootView, id);
      if (gamerulesGameType == null) {
        break missingId;
      }

      id = R.id.how_to_play;
      TextView howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      // A Space is required like the other views, so removing it from the layout makes bind throw.
      id = R.id.milestone_bar_top_spacer;
      Space milestoneBarTopSpacer = ViewBindings.findChildViewById(rootView, id);
      if (milestoneBarTopSpacer == null) {
        break missingId;
      }

      id = R.id.milestone_progressBar;
      // Last lookup: if it passes, every field is non-null and construction proceeds.
      GameStepProgressBar milestoneProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (milestoneProgressBar == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a ScrollView
      // throws ClassCastException even when every child was found.
      return new GameRulesBinding((ScrollView) rootView, closeRules, frequencyProgressBar,
          gameCardContainer, gameContentContainer, gameDaysLeft, gameMainContainer,
          gameProgressAmount, gameProgressTotal, gameRewardIcon, gameRules, gamerulesDetails,
          gamerulesGameType, howToPlay, milestoneBarTopSpacer, milestoneProgressBar);
    }
    // Example: if close_rules and frequency_progressBar exist but game_card_container does not, id
    // is R.id.game_card_container here, and the message ends with its name in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

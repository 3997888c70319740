/*
 * Binds the reward_allocation layout to typed fields, so callers reach its seven named child views
 * without their own lookups. Callers either use one of the two inflate overloads, which both end
 * in bind, or call bind on a view tree inflated elsewhere. bind finds every child before it builds
 * the object, so a returned binding never holds a null field. A layout that lacks any of these IDs
 * fails at once with a NullPointerException that names that ID. The root is held privately and
 * exposed through getRoot as a ConstraintLayout.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvevex.android.R;

public final class RewardAllocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button rewardAllocationAcknowledgeButton;

  @NonNull
  public final LottieAnimationView rewardAllocationAnimation;

  @NonNull
  public final ImageButton rewardAllocationCloseButton;

  @NonNull
  public final TextView rewardAllocationCouponDescription;

  @NonNull
  public final TextView rewardAllocationCouponHeadline;

  @NonNull
  public final LinearLayout rewardAllocationCouponInfoContainer;

  @NonNull
  public final TextView rewardAllocationCouponTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RewardAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button rewardAllocationAcknowledgeButton,
      @NonNull LottieAnimationView rewardAllocationAnimation,
      @NonNull ImageButton rewardAllocationCloseButton,
      @NonNull TextView rewardAllocationCouponDescription,
      @NonNull TextView rewardAllocationCouponHeadline,
      @NonNull LinearLayout rewardAllocationCouponInfoContainer,
      @NonNull TextView rewardAllocationCouponTitle) {
    this.rootView = rootView;
    this.rewardAllocationAcknowledgeButton = rewardAllocationAcknowledgeButton;
    this.rewardAllocationAnimation = rewardAllocationAnimation;
    this.rewardAllocationCloseButton = rewardAllocationCloseButton;
    this.rewardAllocationCouponDescription = rewardAllocationCouponDescription;
    this.rewardAllocationCouponHeadline = rewardAllocationCouponHeadline;
    this.rewardAllocationCouponInfoContainer = rewardAllocationCouponInfoContainer;
    this.rewardAllocationCouponTitle = rewardAllocationCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params for the root.
    // Attaching is done separately below, so one path serves both cases.
    View root = inflater.inflate(R.layout.reward_allocation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAllocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // In this labeled block, each failed lookup breaks past the return to the throw, and id still
    // holds the ID that was not found. For example, if the close button is absent, id equals
    // R.id.reward_allocation_close_button and the four later checks never run.
    missingId: {
      id = R.id.reward_allocation_acknowledge_button;
      Button rewardAllocationAcknowledgeButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationAcknowledgeButton == null) {
        break missingId;
      }

      id = R.id.reward_allocation_animation;
      LottieAnimationView rewardAllocationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationAnimation == null) {
        break missingId;
      }

      id = R.id.reward_allocation_close_button;
      ImageButton rewardAllocationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationCloseButton == null) {
        break missingId;
      }

      id = R.id.reward_allocation_coupon_description;
      TextView rewardAllocationCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationCouponDescription == null) {
        break missingId;
      }

      id = R.id.reward_allocation_coupon_headline;
      TextView rewardAllocationCouponHeadline = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationCouponHeadline == null) {
        break missingId;
      }

      id = R.id.reward_allocation_coupon_info_container;
      LinearLayout rewardAllocationCouponInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationCouponInfoContainer == null) {
        break missingId;
      }

      id = R.id.reward_allocation_coupon_title;
      TextView rewardAllocationCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardAllocationCouponTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new RewardAllocationBinding((ConstraintLayout) rootView,
          rewardAllocationAcknowledgeButton, rewardAllocationAnimation,
          rewardAllocationCloseButton, rewardAllocationCouponDescription,
          rewardAllocationCouponHeadline, rewardAllocationCouponInfoContainer,
          rewardAllocationCouponTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

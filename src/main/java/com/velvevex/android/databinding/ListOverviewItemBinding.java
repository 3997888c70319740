/*
 * Binds the list_overview_item layout, whose root is a SwipeRevealLayout, to typed references for
 * a delete button, a foreground LinearLayout, an icon and two TextViews. The inflate methods
 * inflate the layout and pass the root to bind. bind resolves the five children in a fixed order.
 * At the first view it cannot find, it stops and throws a NullPointerException naming that view's
 * resource. Because the constructor is private and only bind calls it, every binding in use has
 * all five child views present.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.velvevex.android.R;

public final class ListOverviewItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * Button found under R.id.delete_list_from_overview.
   */
  @NonNull
  public final ImageButton deleteListFromOverview;

  /**
   * LinearLayout found under R.id.list_overview_item_foreground_layout; it is bound separately
   * from the root, which is the SwipeRevealLayout.
   */
  @NonNull
  public final LinearLayout listOverviewItemForegroundLayout;

  @NonNull
  public final ImageView listOverviewItemIcon;

  @NonNull
  public final TextView listOverviewMainText;

  @NonNull
  public final TextView listOverviewRightText;

  private ListOverviewItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageButton deleteListFromOverview,
      @NonNull LinearLayout listOverviewItemForegroundLayout,
      @NonNull ImageView listOverviewItemIcon, @NonNull TextView listOverviewMainText,
      @NonNull TextView listOverviewRightText) {
    this.rootView = rootView;
    this.deleteListFromOverview = deleteListFromOverview;
    this.listOverviewItemForegroundLayout = listOverviewItemForegroundLayout;
    this.listOverviewItemIcon = listOverviewItemIcon;
    this.listOverviewMainText = listOverviewMainText;
    this.listOverviewRightText = listOverviewRightText;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the SwipeRevealLayout itself is returned and passed to bind;
    // attaching is done with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOverviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup id is reassigned, so a break leaves it naming the first missing view; if
    // the button and foreground layout exist but the icon does not, the message names
    // list_overview_item_icon and the two text views are never looked up.
    missingId: {
      id = R.id.delete_list_from_overview;
      ImageButton deleteListFromOverview = ViewBindings.findChildViewById(rootView, id);
      if (deleteListFromOverview == null) {
        break missingId;
      }

      id = R.id.list_overview_item_foreground_layout;
      LinearLayout listOverviewItemForegroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (listOverviewItemForegroundLayout == null) {
        break missingId;
      }

      id = R.id.list_overview_item_icon;
      ImageView listOverviewItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listOverviewItemIcon == null) {
        break missingId;
      }

      id = R.id.list_overview_main_text;
      TextView listOverviewMainText = ViewBindings.findChildViewById(rootView, id);
      if (listOverviewMainText == null) {
        break missingId;
      }

      id = R.id.list_overview_right_text;
      TextView listOverviewRightText = ViewBindings.findChildViewById(rootView, id);
      if (listOverviewRightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SwipeRevealLayout.
      return new ListOverviewItemBinding((SwipeRevealLayout) rootView, deleteListFromOverview,
          listOverviewItemForegroundLayout, listOverviewItemIcon, listOverviewMainText,
          listOverviewRightText);
    }
    // Reached only through a break, and converts the failing id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

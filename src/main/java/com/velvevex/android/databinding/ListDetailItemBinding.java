/*
 * Binds a swipeable list row from the list_detail_item layout, whose root is a SwipeRevealLayout.
 * Either inflate variant creates the row detached, optionally adds it to a parent, and hands the
 * root to bind. bind looks up nine children by id, including a delete ImageButton, a foreground
 * LinearLayout, a quantity EditText and several text and image views. It takes listDetailItemSwipe
 * from the root itself, then casts the root again for getRoot.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ListDetailItemBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageButton deleteEntryFromList;

  @NonNull
  public final ImageView listDetailItemCheckbox;

  @NonNull
  public final LinearLayout listDetailItemForegroundLayout;

  /**
   * The same object as rootView, since both come from the one inflated SwipeRevealLayout; the
   * field and getRoot are interchangeable.
   */
  @NonNull
  public final SwipeRevealLayout listDetailItemSwipe;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final ImageView listItemPreference;

  @NonNull
  public final EditText listItemQuantity;

  @NonNull
  public final TextView listProductName;

  @NonNull
  public final TextView listStockLevel;

  @NonNull
  public final ImageView promoIndicatorIcon;

  private ListDetailItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageButton deleteEntryFromList, @NonNull ImageView listDetailItemCheckbox,
      @NonNull LinearLayout listDetailItemForegroundLayout,
      @NonNull SwipeRevealLayout listDetailItemSwipe, @NonNull TextView listItemName,
      @NonNull ImageView listItemPreference, @NonNull EditText listItemQuantity,
      @NonNull TextView listProductName, @NonNull TextView listStockLevel,
      @NonNull ImageView promoIndicatorIcon) {
    this.rootView = rootView;
    this.deleteEntryFromList = deleteEntryFromList;
    this.listDetailItemCheckbox = listDetailItemCheckbox;
    this.listDetailItemForegroundLayout = listDetailItemForegroundLayout;
    this.listDetailItemSwipe = listDetailItemSwipe;
    this.listItemName = listItemName;
    this.listItemPreference = listItemPreference;
    this.listItemQuantity = listItemQuantity;
    this.listProductName = listProductName;
    this.listStockLevel = listStockLevel;
    this.promoIndicatorIcon = promoIndicatorIcon;
  }

  /**
   * Typed as SwipeRevealLayout, so callers can use the root as one without a cast.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the row gets no layout parameters from a container; the three-argument form
   * lets the eventual parent supply them.
   */
  @NonNull
  public static ListDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it; with false,
   * parent may be null.
   */
  @NonNull
  public static ListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailItemBinding bind(@NonNull View rootView) {
    // The swipe root has no lookup, so the error path can only ever report one of the nine child
    // ids.
    int id;
    missingId: {
      id = R.id.delete_entry_from_list;
      ImageButton deleteEntryFromList = ViewBindings.findChildViewById(rootView, id);
      if (deleteEntryFromList == null) {
        break missingId;
      }

      id = R.id.list_detail_item_checkbox;
      ImageView listDetailItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (listDetailItemCheckbox == null) {
        break missingId;
      }

      id = R.id.list_detail_item_foreground_layout;
      LinearLayout listDetailItemForegroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (listDetailItemForegroundLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, and the swipe layout is the
      // root itself, so it is taken by casting rootView. This cast runs after the first three
      // lookups, so a non-swipe root fails with ClassCastException before the later ids are
      // checked.
      SwipeRevealLayout listDetailItemSwipe = (SwipeRevealLayout) rootView;

      id = R.id.list_item_name;
      TextView listItemName = ViewBindings.findChildViewById(rootView, id);
      if (listItemName == null) {
        break missingId;
      }

      id = R.id.list_item_preference;
      ImageView listItemPreference = ViewBindings.findChildViewById(rootView, id);
      if (listItemPreference == null) {
        break missingId;
      }

      id = R.id.list_item_quantity;
      EditText listItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (listItemQuantity == null) {
        break missingId;
      }

      id = R.id.list_product_name;
      TextView listProductName = ViewBindings.findChildViewById(rootView, id);
      if (listProductName == null) {
        break missingId;
      }

      id = R.id.list_stock_level;
      TextView listStockLevel = ViewBindings.findChildViewById(rootView, id);
      if (listStockLevel == null) {
        break missingId;
      }

      id = R.id.promo_indicator_icon;
      ImageView promoIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIndicatorIcon == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; both casts yield the same object.
      return new ListDetailItemBinding((SwipeRevealLayout) rootView, deleteEntryFromList,
          listDetailItemCheckbox, listDetailItemForegroundLayout, listDetailItemSwipe, listItemName,
          listItemPreference, listItemQuantity, listProductName, listStockLevel,
          promoIndicatorIcon);
    }
    // For example, if only list_stock_level is absent, id still holds R.id.list_stock_level, and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

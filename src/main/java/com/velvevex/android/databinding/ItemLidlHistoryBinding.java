/*
 * Provides typed access to the item_lidl_history layout: two TextViews (header and body) and an
 * ImageView inside a RelativeLayout root. Both inflate overloads end in bind, which looks up the
 * three children by ID and builds the binding only when all are present. Otherwise it throws an
 * exception that names the first missing ID.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ItemLidlHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyHeader;

  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final TextView historyText;

  private ItemLidlHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyHeader, @NonNull ImageView historyImage,
      @NonNull TextView historyText) {
    this.rootView = rootView;
    this.historyHeader = historyHeader;
    this.historyImage = historyImage;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLidlHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLidlHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the method controls attachment itself. The parent
    // still provides layout params when it is non-null.
    View root = inflater.inflate(R.layout.item_lidl_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLidlHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is header, image, text. The id variable is overwritten before each lookup,
    // so on exit it identifies exactly the view that failed.
    missingId: {
      id = R.id.history_header;
      TextView historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.history_image;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.history_text;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      // Unlike the other item bindings, the root here must be a RelativeLayout; any other root
      // type throws ClassCastException at this cast.
      return new ItemLidlHistoryBinding((RelativeLayout) rootView, historyHeader, historyImage,
          historyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

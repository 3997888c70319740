/*
 * Binds the loading_status_view layout by inflating its views directly into a caller-supplied
 * container and then looking them up there. Unlike a standalone layout binding, the root is the
 * container passed in, typed only as View. The only inflate method requires a parent. bind looks
 * up four children in a fixed order: image, progress indicator, message and refresh icon. It
 * throws a NullPointerException naming the first id that is missing, so a returned binding has all
 * four views.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class LoadingStatusViewBinding implements ViewBinding {
  /**
   * Holds the container the layout was inflated into, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingStatusViewImage;

  @NonNull
  public final ProgressBar loadingStatusViewLoadingIndicator;

  @NonNull
  public final TextView loadingStatusViewMessage;

  @NonNull
  public final AppCompatImageView loadingStatusViewRefresh;

  private LoadingStatusViewBinding(@NonNull View rootView,
      @NonNull ImageView loadingStatusViewImage,
      @NonNull ProgressBar loadingStatusViewLoadingIndicator,
      @NonNull TextView loadingStatusViewMessage,
      @NonNull AppCompatImageView loadingStatusViewRefresh) {
    this.rootView = rootView;
    this.loadingStatusViewImage = loadingStatusViewImage;
    this.loadingStatusViewLoadingIndicator = loadingStatusViewLoadingIndicator;
    this.loadingStatusViewMessage = loadingStatusViewMessage;
    this.loadingStatusViewRefresh = loadingStatusViewRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check a null parent would make the two-argument inflate produce a detached view
    // and bind would then run on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why bind is given parent rather than the inflated result.
    inflater.inflate(R.layout.loading_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LoadingStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id; if image and indicator
    // are found but the message is not, the error names loading_status_view_message and the
    // refresh icon is never checked.
    missingId: {
      id = R.id.loading_status_view_image;
      ImageView loadingStatusViewImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusViewImage == null) {
        break missingId;
      }

      id = R.id.loading_status_view_loading_indicator;
      ProgressBar loadingStatusViewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusViewLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.loading_status_view_message;
      TextView loadingStatusViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusViewMessage == null) {
        break missingId;
      }

      id = R.id.loading_status_view_refresh;
      AppCompatImageView loadingStatusViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatusViewRefresh == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View that contains the four children can
      // be bound.
      return new LoadingStatusViewBinding(rootView, loadingStatusViewImage,
          loadingStatusViewLoadingIndicator, loadingStatusViewMessage, loadingStatusViewRefresh);
    }
    // Reached only by a break, and turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

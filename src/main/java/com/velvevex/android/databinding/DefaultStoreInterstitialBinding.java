/*
 * Binds the default_store_interstitial layout to a holder with two buttons and two text views
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds the
 * four children by ID in a fixed order and stops at the first one missing, reporting its ID in a
 * NullPointerException. No binding is built unless all four lookups succeed, so every public field
 * of a returned object is non-null.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class DefaultStoreInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button defaultStoreInterstitialAction;

  @NonNull
  public final TextView defaultStoreInterstitialCopy;

  @NonNull
  public final TextView defaultStoreInterstitialHeader;

  @NonNull
  public final Button defaultStoreInterstitialSkip;

  private DefaultStoreInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button defaultStoreInterstitialAction,
      @NonNull TextView defaultStoreInterstitialCopy,
      @NonNull TextView defaultStoreInterstitialHeader,
      @NonNull Button defaultStoreInterstitialSkip) {
    this.rootView = rootView;
    this.defaultStoreInterstitialAction = defaultStoreInterstitialAction;
    this.defaultStoreInterstitialCopy = defaultStoreInterstitialCopy;
    this.defaultStoreInterstitialHeader = defaultStoreInterstitialHeader;
    this.defaultStoreInterstitialSkip = defaultStoreInterstitialSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultStoreInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultStoreInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked for, happens below, so the
    // returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.default_store_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultStoreInterstitialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      // Order matters for error reporting: if both the action and skip buttons are missing, the
      // message names the action button, because it is checked first.
      id = R.id.default_store_interstitial_action;
      Button defaultStoreInterstitialAction = ViewBindings.findChildViewById(rootView, id);
      if (defaultStoreInterstitialAction == null) {
        break missingId;
      }

      id = R.id.default_store_interstitial_copy;
      TextView defaultStoreInterstitialCopy = ViewBindings.findChildViewById(rootView, id);
      if (defaultStoreInterstitialCopy == null) {
        break missingId;
      }

      id = R.id.default_store_interstitial_header;
      TextView defaultStoreInterstitialHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultStoreInterstitialHeader == null) {
        break missingId;
      }

      id = R.id.default_store_interstitial_skip;
      Button defaultStoreInterstitialSkip = ViewBindings.findChildViewById(rootView, id);
      if (defaultStoreInterstitialSkip == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // all four children were found.
      return new DefaultStoreInterstitialBinding((ConstraintLayout) rootView,
          defaultStoreInterstitialAction, defaultStoreInterstitialCopy,
          defaultStoreInterstitialHeader, defaultStoreInterstitialSkip);
    }
    // id still holds the ID that failed, because each step assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

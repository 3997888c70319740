/*
 * Binds the set_store_interstitial layout: a ConstraintLayout root with a header, a body text and
 * two buttons, continue and skip. Both inflate overloads funnel into bind. bind resolves all four
 * children in order before it builds the binding; otherwise it throws a NullPointerException that
 * names the first missing ID.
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

public final class SetStoreInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button setStoreInterstitialContinue;

  @NonNull
  public final TextView setStoreInterstitialCopy;

  @NonNull
  public final TextView setStoreInterstitialHeader;

  @NonNull
  public final Button setStoreInterstitialSkip;

  /**
   * Private; only bind calls it, after each child has been found, so no field is ever null.
   */
  private SetStoreInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button setStoreInterstitialContinue, @NonNull TextView setStoreInterstitialCopy,
      @NonNull TextView setStoreInterstitialHeader, @NonNull Button setStoreInterstitialSkip) {
    this.rootView = rootView;
    this.setStoreInterstitialContinue = setStoreInterstitialContinue;
    this.setStoreInterstitialCopy = setStoreInterstitialCopy;
    this.setStoreInterstitialHeader = setStoreInterstitialHeader;
    this.setStoreInterstitialSkip = setStoreInterstitialSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetStoreInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached, with no layout params from a parent, and the
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetStoreInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. addView below
    // attaches when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.set_store_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetStoreInterstitialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, if only the skip button
    // is missing, the first three lookups succeed and id is R.id.set_store_interstitial_skip.
    missingId: {
      id = R.id.set_store_interstitial_continue;
      Button setStoreInterstitialContinue = ViewBindings.findChildViewById(rootView, id);
      if (setStoreInterstitialContinue == null) {
        break missingId;
      }

      id = R.id.set_store_interstitial_copy;
      TextView setStoreInterstitialCopy = ViewBindings.findChildViewById(rootView, id);
      if (setStoreInterstitialCopy == null) {
        break missingId;
      }

      id = R.id.set_store_interstitial_header;
      TextView setStoreInterstitialHeader = ViewBindings.findChildViewById(rootView, id);
      if (setStoreInterstitialHeader == null) {
        break missingId;
      }

      id = R.id.set_store_interstitial_skip;
      Button setStoreInterstitialSkip = ViewBindings.findChildViewById(rootView, id);
      if (setStoreInterstitialSkip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new SetStoreInterstitialBinding((ConstraintLayout) rootView,
          setStoreInterstitialContinue, setStoreInterstitialCopy, setStoreInterstitialHeader,
          setStoreInterstitialSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

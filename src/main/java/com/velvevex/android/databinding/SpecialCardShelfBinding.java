/*
 * Binds the special card shelf layout, which exposes no child views and only wraps its
 * ConstraintLayout root. The inflate overloads build R.layout.special_card_shelf and pass the root
 * to bind, which checks it for null and wraps it.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class SpecialCardShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SpecialCardShelfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCardShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialCardShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; attaching, when
    // requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.special_card_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialCardShelfBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, this check is what makes a null argument fail here,
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new SpecialCardShelfBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the qr_code layout: a ConstraintLayout root holding one RecyclerView found by the
 * qr_code_recycler ID. inflate builds the root and optionally attaches it, and bind resolves the
 * RecyclerView or throws naming its missing ID.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class QrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView qrCodeRecycler;

  private QrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView qrCodeRecycler) {
    this.rootView = rootView;
    this.qrCodeRecycler = qrCodeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so no container layout params are applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_code, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qr_code_recycler;
      RecyclerView qrCodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeRecycler == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; another root type fails with
      // ClassCastException.
      return new QrCodeBinding((ConstraintLayout) rootView, qrCodeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the qr_code_item layout: a ConstraintLayout root holding a QrCodeView and two TextViews
 * with IDs qr_explanation and qr_header. inflate creates the root, optionally adds it to a parent,
 * and passes it to bind. bind resolves the three children in the order view, explanation, header,
 * and throws naming the first one not found.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.QrCodeView;

public final class QrCodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QrCodeView qrCodeView;

  @NonNull
  public final TextView qrExplanation;

  @NonNull
  public final TextView qrHeader;

  /**
   * Private, so every instance has all three child references set by bind.
   */
  private QrCodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull QrCodeView qrCodeView,
      @NonNull TextView qrExplanation, @NonNull TextView qrHeader) {
    this.rootView = rootView;
    this.qrCodeView = qrCodeView;
    this.qrExplanation = qrExplanation;
    this.qrHeader = qrHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new ConstraintLayout, which bind then
    // receives as its root.
    View root = inflater.inflate(R.layout.qr_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The QrCodeView is checked first, so if it and a text view are both absent the error names
    // qr_code_view.
    missingId: {
      id = R.id.qr_code_view;
      QrCodeView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.qr_explanation;
      TextView qrExplanation = ViewBindings.findChildViewById(rootView, id);
      if (qrExplanation == null) {
        break missingId;
      }

      id = R.id.qr_header;
      TextView qrHeader = ViewBindings.findChildViewById(rootView, id);
      if (qrHeader == null) {
        break missingId;
      }

      return new QrCodeItemBinding((ConstraintLayout) rootView, qrCodeView, qrExplanation,
          qrHeader);
    }
    // getResources comes from rootView's context; the resource name replaces the raw integer in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

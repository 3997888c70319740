/*
 * Binds the scan_barcode layout: a ConstraintLayout root that holds a back image, a text view and
 * a scanner BarcodeView. bind resolves all three before any instance exists. Both inflate
 * overloads end in bind, and bind throws a NullPointerException naming the first missing ID.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bobekos.bobek.scanner.BarcodeView;
import com.velvevex.android.R;

public final class ScanBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcodeBackButton;

  @NonNull
  public final TextView barcodeText;

  /**
   * BarcodeView from the imported scanner library; the binding only holds it and starts nothing.
   */
  @NonNull
  public final BarcodeView scannerView;

  private ScanBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcodeBackButton, @NonNull TextView barcodeText,
      @NonNull BarcodeView scannerView) {
    this.rootView = rootView;
    this.barcodeBackButton = barcodeBackButton;
    this.barcodeText = barcodeText;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. attachToParent decides whether the root is
    // attached, and when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.scan_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanBarcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order back button, text, scanner. A break leaves id at the lookup that
    // failed, so if two views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.barcode_back_button;
      ImageView barcodeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBackButton == null) {
        break missingId;
      }

      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      BarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ScanBarcodeBinding((ConstraintLayout) rootView, barcodeBackButton, barcodeText,
          scannerView);
    }
    // Converts id to its resource name, so the exception text names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

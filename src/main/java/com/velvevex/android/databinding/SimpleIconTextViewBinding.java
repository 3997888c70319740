/*
 * Binds the simple_icon_text_view layout, whose root is itself the TextView exposed as simpleText.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class SimpleIconTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView simpleText;

  /**
   * When built by bind, rootView and simpleText are the same object.
   */
  private SimpleIconTextViewBinding(@NonNull TextView rootView, @NonNull TextView simpleText) {
    this.rootView = rootView;
    this.simpleText = simpleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.simple_icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleIconTextViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, not inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the text view is the root, so bind succeeds for any TextView root and throws
    // ClassCastException otherwise.
    TextView simpleText = (TextView) rootView;

    return new SimpleIconTextViewBinding((TextView) rootView, simpleText);
  }
}

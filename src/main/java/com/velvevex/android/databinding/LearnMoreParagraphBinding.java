/*
 * Wraps the learn_more_paragraph layout, a single TextView with no children, in an
 * inflate-then-bind flow. inflate creates the view and optionally adds it to the parent, then bind
 * null-checks and casts it.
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

public final class LearnMoreParagraphBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LearnMoreParagraphBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnMoreParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the TextView layout parameters generated by
    // parent, while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.learn_more_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreParagraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LearnMoreParagraphBinding((TextView) rootView);
  }
}

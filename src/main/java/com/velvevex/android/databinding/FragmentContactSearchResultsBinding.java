/*
 * Wraps the fragment_contact_search_results layout, whose root LinearLayout is itself the results
 * container, so getRoot() and contactResultsContainer return the same view. Callers get an
 * instance through inflate or bind, because the constructor is private.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class FragmentContactSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactResultsContainer;

  private FragmentContactSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactResultsContainer) {
    this.rootView = rootView;
    this.contactResultsContainer = contactResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_search_results, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. The inflater call above used attachToRoot false, so the root takes
      // the parent's layout params but is added only here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSearchResultsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the container is the root. A root of another type fails this
    // cast with ClassCastException.
    LinearLayout contactResultsContainer = (LinearLayout) rootView;

    return new FragmentContactSearchResultsBinding((LinearLayout) rootView,
        contactResultsContainer);
  }
}

/*
 * Binds the learn_more layout, whose root is a ScrollView, and exposes the LinearLayout content
 * container inside it. Both inflate variants create the tree and pass its root to bind, which
 * finds the container first and then casts the root.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class LearnMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout learnMoreContentContainer;

  private LearnMoreBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout learnMoreContentContainer) {
    this.rootView = rootView;
    this.learnMoreContentContainer = learnMoreContentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout parameters without attaching the
   * view; the view is then added by hand only if asked. attachToParent true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static LearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.learn_more_content_container;
      LinearLayout learnMoreContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreContentContainer == null) {
        break missingId;
      }

      // The cast runs only after the child lookup succeeds, so a root that is not a ScrollView
      // fails with ClassCastException rather than the missing-view message.
      return new LearnMoreBinding((ScrollView) rootView, learnMoreContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

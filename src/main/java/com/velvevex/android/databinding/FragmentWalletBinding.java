/*
 * Binds the fragment_wallet layout, a ConstraintLayout whose one required child is a ComposeView
 * exposed as walletComposeScreen. inflate builds the tree and passes it to bind, which throws
 * NullPointerException if the ComposeView cannot be found.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView walletComposeScreen;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView walletComposeScreen) {
    this.rootView = rootView;
    this.walletComposeScreen = walletComposeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching happens here rather than in the inflater call, and only when requested. A null
    // parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wallet_compose_screen;
      // Searches the root's descendants for R.id.wallet_compose_screen; a null result skips the
      // return and jumps to the error path.
      ComposeView walletComposeScreen = ViewBindings.findChildViewById(rootView, id);
      if (walletComposeScreen == null) {
        break missingId;
      }

      return new FragmentWalletBinding((ConstraintLayout) rootView, walletComposeScreen);
    }
    // Turns the missing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_wallet_savings layout, a ConstraintLayout root holding one ComposeView. Both
 * inflate overloads finish in bind, which looks up the ComposeView. If it is absent, bind throws a
 * NullPointerException naming its id; otherwise it returns a binding with both views.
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

public final class ActivityWalletSavingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView walletSavingsComposeScreen;

    private ActivityWalletSavingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView walletSavingsComposeScreen) {
        this.rootView = rootView;
        this.walletSavingsComposeScreen = walletSavingsComposeScreen;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletSavingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletSavingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. attachToParent then adds it explicitly, which throws
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_wallet_savings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletSavingsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.wallet_savings_compose_screen;
            // Only views below the root are searched. A match that is not a ComposeView fails at
            // this assignment with ClassCastException.
            ComposeView walletSavingsComposeScreen = ViewBindings.findChildViewById(rootView, id);
            if (walletSavingsComposeScreen == null) {
                break missingId;
            }

            return new ActivityWalletSavingsBinding((ConstraintLayout) rootView,
                    walletSavingsComposeScreen);
        }
        // This line is reached only through the break, while id still holds
        // R.id.wallet_savings_compose_screen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

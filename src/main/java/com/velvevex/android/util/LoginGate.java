/*
 * Runs an action only for a signed-in user and otherwise asks the user to sign in or join.
 * attemptGatedAction reads the login state from the store at call time. When the user is signed in
 * it runs the action; when not, it shows a CustomDialogAlert whose buttons start the login or join
 * screen, with extras naming the screen the user came from. Subclasses supply the prompt text and
 * a DeferredAction for their subject type. Each nested gate either adds its own entry point or
 * leaves the call to its owner.
 */
package com.velvevex.android.util;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.velvevex.android.R;
import com.velvevex.android.account.QrCodeActivity;
import com.velvevex.android.coupons.CouponDetailActivity;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.lists.ListPickerDialogFragment;
import com.velvevex.android.login.DeferredAction;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.specials.SpecialDetailActivity;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.list.actions.UpdatePendingListEntryAction;
import com.velvevex.core.model.Product;

public abstract class LoginGate<T> {
    /**
     * Extra key that tells the login screen whether the user came from the home screen or the
     * coupon list screen.
     */
    protected final String LOGIN_NAVIGATION_FLAG = "LOGIN_NAVIGATION_FLAG";

    protected final FragmentActivity activity;
    protected final MainStore mainStore;

    /**
     * Set only by AddProductToListGate, which hands it to the list picker it opens.
     */
    protected ListPickerDialogFragment.OnItemClickListener listener;

    /**
     * Private, so only the nested gate classes can extend this class.
     */
    private LoginGate(final FragmentActivity activity, final MainStore mainStore) {
        this.activity = activity;
        this.mainStore = mainStore;
    }

    /**
     * Returns true when the user is signed in, whether or not an action was given, and false after
     * showing the prompt. The subject is used only to build the prompt text.
     */
    public boolean attemptGatedAction(VoidFunction gatedFunction, final T t) {
        if (mainStore.getState().getUserState().isLoggedIn()) {
            if (gatedFunction != null) {
                gatedFunction.apply();
            }
            return true;
        } else {
            displayAlert(t);
            return false;
        }
    }

    private void displayAlert(final T t) {
        // Built with the no-argument constructor and setters, so if the system recreates it,
        // CustomDialogAlert's onCreate closes it.
        final CustomDialogAlert alert = new CustomDialogAlert();
        // A null hint hides the input and zero hides the image. Sign in is the left, negative
        // button, and join is the right, positive one.
        alert.setCustomDialogFields(
                activity.getString(R.string.set_store_sign_in_title),
                getPrompt(t),
                null,
                null,
                activity.getString(R.string.sign_in),
                activity.getString(R.string.join_lidl),
                0);
        alert.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                final Intent intent = new Intent(LoginActivity.getIntent(activity));
                // The flag is true only when the gate lives in HomeActivity or
                // CouponsListActivity.
                intent.putExtra(LOGIN_NAVIGATION_FLAG, activity instanceof HomeActivity || activity instanceof CouponsListActivity);
                activity.startActivity(intent);
                alert.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String editTextInput) {
                final Intent intent = new Intent(JoinActivity.getIntent(activity));
                // Each known screen adds one marker extra, checked in this order; other screens
                // add none.
                if (activity instanceof HomeActivity) {
                    intent.putExtra("LOGIN", true);
                } else if (activity instanceof CouponDetailActivity) {
                    intent.putExtra("COUPONDETAIL", true);
                } else if (activity instanceof ProductDetailActivity) {
                    intent.putExtra("PRODUCTDETAIL", true);
                } else if (activity instanceof SpecialDetailActivity) {
                    intent.putExtra("SPECIALDETAIL", true);
                }
                activity.startActivity(intent);
                alert.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }

            @Override
            public void onDialogCloseClick() {
                alert.dismiss();
            }
        });
        alert.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Returns the prompt shown in the dialog for the given subject.
     */
    abstract String getPrompt(final T t);

    abstract DeferredAction getDeferredAction(final T t);

    /**
     * Has no entry point of its own; the owner calls attemptGatedAction with its action and a null
     * subject.
     */
    public static class SetStoreGate extends LoginGate<Void> {

        public SetStoreGate(final FragmentActivity activity, final MainStore mainStore) {
            super(activity, mainStore);
        }

        @Override
        String getPrompt(Void ignored) {
            return activity.getString(R.string.join_prompt_set_store);
        }

        @Override
        DeferredAction getDeferredAction(Void aVoid) {
            return DeferredAction.OpenHomeTab.Companion.create(R.id.nav_store);
        }
    }

    /**
     * Can be used directly as a click listener: a click opens the QR code screen when the user is
     * signed in.
     */
    public static class QrCodeGate extends LoginGate<Void> implements View.OnClickListener {

        public QrCodeGate(final FragmentActivity activity, final MainStore mainStore) {
            super(activity, mainStore);
        }

        @Override
        String getPrompt(Void ignored) {
            return activity.getString(R.string.join_prompt_qr);
        }

        @Override
        DeferredAction getDeferredAction(Void aVoid) {
            return DeferredAction.ShowQr.Companion.create();
        }

        @Override
        public void onClick(View v) {
            attemptGatedAction(() -> activity.startActivity(QrCodeActivity.getIntent(activity)), null);
        }
    }

    /**
     * Like SetStoreGate, this gate is invoked by its owner through attemptGatedAction.
     */
    public static class CreateListGate extends LoginGate<Void> {

        public CreateListGate(final FragmentActivity activity, final MainStore mainStore) {
            super(activity, mainStore);
        }

        @Override
        String getPrompt(Void ignored) {
            return activity.getString(R.string.join_prompt_create_list);
        }

        @Override
        DeferredAction getDeferredAction(Void aVoid) {
            return DeferredAction.OpenHomeTab.Companion.create(R.id.nav_shop);
        }
    }

    /**
     * Can be used as a one-argument function over a product, whose name fills the prompt.
     */
    public static class AddProductToListGate extends LoginGate<Product> implements OneParamVoidFunction<Product> {

        public AddProductToListGate(final FragmentActivity activity, final MainStore mainStore, ListPickerDialogFragment.OnItemClickListener listener) {
            super(activity, mainStore);
            this.listener = listener;
        }

        @Override
        String getPrompt(Product product) {
            return activity.getString(R.string.join_prompt_add_to_list, product.getName());
        }

        @Override
        DeferredAction getDeferredAction(Product product) {
            return DeferredAction.Default.Companion.create();
        }

        @Override
        public void apply(Product product) {
            attemptGatedAction(() -> {
                // Dispatched before the picker opens, so the product's pending entry is already in
                // the store when the picker is shown.
                mainStore.dispatch(new UpdatePendingListEntryAction(product.asPendingEntry(), true));
                ListPickerDialogFragment dialogFragment = new ListPickerDialogFragment(listener);
                dialogFragment.show(activity.getSupportFragmentManager(), null);
            }, product);
        }
    }
}

/*
 * Runs a camera barcode scan, turns the scanned value into a lookup code, asks
 * BarcodeActionCreator to look it up, and reacts to the result that comes back through MainStore.
 * onStart registers the activity as a store listener and starts the scan, and onStop removes the
 * listener and disposes the scan subscription, so results are only handled while the activity is
 * visible. Each scan stops after its first barcode. onNewState then opens the product detail
 * screen, shows a not-found dialog or shows an error dialog. Each of these paths first dispatches
 * ProductBarcodeResultAction(null) to clear the stored result, and the dialogs call scannerPreview
 * again to resume scanning.
 */
package com.velvevex.android.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bobekos.bobek.scanner.BarcodeView;
import com.google.android.gms.vision.barcode.Barcode;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.barcode.action.BarcodeActionCreator;
import com.velvevex.core.barcode.action.ProductBarcodeResultAction;
import com.velvevex.core.model.Product;
import com.velvevex.core.product.actions.ProductSelectAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class BarcodeScanActivity extends BaseActivity implements SimpleStore.Listener<MainState> {
    @Inject BarcodeActionCreator barcodeActionCreator;
    @Inject MainStore store;
    /**
     * Configured and subscribed in scannerPreview, which can run several times while the activity
     * lives.
     */
    BarcodeView barcodeView;
    TextView barcodeText;
    /**
     * Holds the current scan subscription and is replaced on every scannerPreview call; the scan
     * callback disposes it after the first barcode.
     */
    Disposable mDisposable;

    public static Intent getIntent(Context context) {
        return new Intent(context, BarcodeScanActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any use of store or barcodeActionCreator; it fills the
        // fields through BarcodeScanActivity_MembersInjector.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.scan_barcode);
        barcodeText = findViewById(R.id.barcode_text);
        barcodeView = findViewById(R.id.scanner_view);
        ImageView close = findViewById(R.id.barcode_back_button);
        close.setOnClickListener(v -> onBackPressed());

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onNewState(MainState state) {
        // States without a barcode result are skipped, so store updates unrelated to scanning do
        // nothing here.
        if (state.getBarcodeState().getBarcodeProducts() != null) {
            try {
                // A failed lookup, or any other throwable, ends up in the catch and shows the error
                // dialog with its message.
                final List<Product> productList = state.getBarcodeState().getBarcodeProducts().get().getResults();
                if (productList != null) {
                    if (productList.isEmpty()) {
                        barcodeNotFound();
                    } else if (productList.size() >= 1) {
                        Product product = productList.get(0);
                        navigateToProduct(product);
                    }

                }
            } catch (Throwable t) {
                displayFailureInstructions(t.getMessage());
            }
        }
    }

    /**
     * onNewState acts on any state that still carries a result, so the result is cleared before
     * the ProductSelectAction dispatch produces the next state.
     */
    void navigateToProduct(Product product) {
        // first clear the cached action
        store.dispatch(new ProductBarcodeResultAction(null));

        // then redirect the product
        store.dispatch(new ProductSelectAction(product));
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // Tells the detail screen not to show related recipes for a scanned product.
        intent.putExtra("related_recipes", false);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered before scanning starts, so the result of the lookup triggered
        // by the scan is received.
        store.addListener(this);
        scannerPreview();
    }

    private void scannerPreview() {
        // it is necessary to clear the cached action
        store.dispatch(new ProductBarcodeResultAction(null));

        // Beep, autofocus, every barcode format, a 1920x1080 preview and facing 0. Results are
        // observed on the main thread because the callback dispatches actions and the error branch
        // shows a Toast.
        mDisposable = barcodeView.setBeepSound(true)
                .setAutoFocus(true)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .setPreviewSize(1920, 1080)
                .setFacing(0)
                .getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(barcode -> {
                    // Disposing on the first emission gives at most one lookup per scan; scanning
                    // resumes only when a dialog calls scannerPreview again.
                    mDisposable.dispose();
                    if (barcode.format == Barcode.UPC_A) {
                        // A 12-digit UPC-A value gets a leading zero to make 13 digits, so
                        // "036000291452" is looked up as "0036000291452".
                        String gtin = "0" + barcode.displayValue;
                        barcodeActionCreator.performBarCode(gtin);
                    }
                    // 13-digit codes starting with "22": the last seven digits are replaced with zeros before lookup
                    else if (barcode.displayValue.length() == 13 && barcode.displayValue.startsWith("22")) {
                            // The regex ".{7}$" matches the final seven characters, so
                            // "2212345678901" becomes "2212340000000".
                            String qrGtin = barcode.displayValue.replaceFirst(".{7}$","0000000");
                            barcodeActionCreator.performBarCode(qrGtin);
                    } else {
                            // All other formats and lengths are looked up exactly as scanned.
                            barcodeActionCreator.performBarCode(barcode.displayValue);
                    }
                }, throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is removed and the scan disposed together, so neither state updates nor
        // scan results reach a stopped activity.
        store.removeListener(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Shows a dialog that cannot be cancelled from outside. The negative button and close both
     * dismiss it and restart scanning, while the positive button opens SearchActivity and finishes
     * this activity.
     */
    void barcodeNotFound() {
        // first clear the cached action
        store.dispatch(new ProductBarcodeResultAction(null));

        // then show the not-found dialog
        final CustomDialogAlert alertDialog = new CustomDialogAlert();
        alertDialog.setCancelable(false);
        // Arguments are title, message, two nulls, negative label, positive label and 0, all taken
        // from string resources.
        alertDialog.setCustomDialogFields(getResources()
                        .getString(R.string.barcode_not_found),
                getResources().getString(R.string.barcode_not_found_message), null,
                null,
                getResources().getString(R.string.barcode_not_found_negative_button),
                getResources().getString(R.string.barcode_not_found_positive_button), 0);

        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
                scannerPreview();
            }

            @Override
            public void onDialogRightPositiveClick(String et) {
                alertDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
                scannerPreview();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });
        alertDialog.show(getSupportFragmentManager(), null);

    }

    /**
     * Shows an error dialog titled with a network-error string and the throwable's message, with
     * no button labels set. Only the close action restarts scanning; the other two buttons just
     * dismiss the dialog.
     */
    private void displayFailureInstructions(String message) {
        // first clear the cached action
        store.dispatch(new ProductBarcodeResultAction(null));

        // then show the error dialog
        final CustomDialogAlert alertDialogInstructions = new CustomDialogAlert();
        alertDialogInstructions.setCancelable(false);
        alertDialogInstructions.setCustomDialogFields(getResources()
                        .getString(R.string.barcode_network_error_title),
                message, null,
                null,
                null,
                null, 0);

        alertDialogInstructions.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String et) {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                scannerPreview();
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });
        alertDialogInstructions.show(getSupportFragmentManager(), null);
    }


}

/*
 * Barcode lookup state holding one Try of a product page; withBarcodeProducts builds a new state
 * carrying the given result and leaves the receiver unchanged.
 */
package com.velvevex.core.barcode;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;

final class AutoValue_BarcodeState extends $AutoValue_BarcodeState {

    AutoValue_BarcodeState(final Try<Page<Product>> barcodeProducts_) {
        super(barcodeProducts_);
    }

    @Override
    public final BarcodeState withBarcodeProducts(final Try<Page<Product>> barcodeProducts_) {
        return new AutoValue_BarcodeState(barcodeProducts_);
    }
}

/*
 * Filter value pairing a Category with a Product.SortType; withCategory and withSort each return a
 * new Filter that keeps the other part, so changing the sort leaves the chosen category intact.
 */
package com.velvevex.core.filter;

import com.velvevex.core.model.Category;
import com.velvevex.core.model.Product;

final class AutoValue_FilterProductsState_Filter extends $AutoValue_FilterProductsState_Filter {

    AutoValue_FilterProductsState_Filter(final Category category_,
                                         final Product.SortType sort_) {
        super(category_, sort_);
    }

    @Override
    public final FilterProductsState.Filter withCategory(final Category category_) {
        return new AutoValue_FilterProductsState_Filter(category_, sort());
    }

    @Override
    public final FilterProductsState.Filter withSort(final Product.SortType sort_) {
        return new AutoValue_FilterProductsState_Filter(category(), sort_);
    }

}

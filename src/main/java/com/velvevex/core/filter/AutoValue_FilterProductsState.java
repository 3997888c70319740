/*
 * State for product filtering: a Try of all categories, a loading flag, an applied filter, a
 * filter being edited and a selected root id. Each wither returns a new instance that copies every
 * other field from the receiver's accessors. currentFilter and editingFilter are replaced
 * independently, so one state can hold two different Filter values at once.
 */
package com.velvevex.core.filter;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;

import java.util.List;

final class AutoValue_FilterProductsState extends $AutoValue_FilterProductsState {

    AutoValue_FilterProductsState(final Try<List<Category>> allCategories_,
                                  final boolean loading_,
                                  final FilterProductsState.Filter currentFilter_,
                                  final FilterProductsState.Filter editingFilter_,
                                  final String selectedRootId_) {
        super(allCategories_, loading_, currentFilter_, editingFilter_, selectedRootId_);
    }

    @Override
    public final FilterProductsState withCurrentFilter(final FilterProductsState.Filter currentFilter_) {
        return new AutoValue_FilterProductsState(allCategories(), loading(), currentFilter_, editingFilter(), selectedRootId());
    }

    @Override
    public final FilterProductsState withEditingFilter(final FilterProductsState.Filter editingFilter_) {
        return new AutoValue_FilterProductsState(allCategories(), loading(), currentFilter(), editingFilter_, selectedRootId());
    }

    @Override
    public final FilterProductsState withLoadingAndAllCategories(final boolean loading_,
                                                                 final Try<List<Category>> allCategories_) {
        // The constructor takes allCategories before loading, the reverse of this method's
        // parameter order, so the arguments are swapped here on purpose.
        return new AutoValue_FilterProductsState(allCategories_, loading_, currentFilter(), editingFilter(), selectedRootId());
    }

    @Override
    public final FilterProductsState withSelectedRootId(final String selectedRootId_) {
        // Only the root id changes; both filters and the category result carry over as they were.
        return new AutoValue_FilterProductsState(allCategories(), loading(), currentFilter(), editingFilter(), selectedRootId_);
    }

}

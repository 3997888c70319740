/*
 * Categories screen state in two halves: an overview part (loading flag, category list result,
 * filtered product page) and a detail part (selected category, loading flag, product page). Each
 * wither builds a new instance from the receiver's accessors and replaces only the fields it
 * names, so callers swap in the returned object after every update.
 */
package com.velvevex.core.categories;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;

import java.util.List;

final class AutoValue_CategoriesState extends $AutoValue_CategoriesState {

    /**
     * Every wither below copies detailCategory unchanged, so a state with a different category can
     * only come from this constructor.
     */
    AutoValue_CategoriesState(final boolean overviewLoading_,
                              final Try<List<Category>> overviewResult_,
                              final Try<Page<Product>> filteredOverviewResult_,
                              final Category detailCategory_,
                              final boolean detailLoading_,
                              final Try<Page<Product>> detailResult_) {
        super(overviewLoading_, overviewResult_, filteredOverviewResult_, detailCategory_, detailLoading_, detailResult_);
    }

    @Override
    public final CategoriesState withOverviewLoadingAndOverviewResult(final boolean overviewLoading_,
                                                                      final Try<List<Category>> overviewResult_) {
        // Replaces the overview flag and the category list together, so one update can clear
        // loading and store the loaded Try at once; the filtered page is kept.
        return new AutoValue_CategoriesState(overviewLoading_, overviewResult_, filteredOverviewResult(), detailCategory(),
                detailLoading(), detailResult());
    }

    @Override
    public final CategoriesState withOverviewLoadingAndFilteredOverviewResult(final boolean overviewLoading_,
                                                                              final Try<Page<Product>> filteredOverviewResult_) {
        // Sets the overview flag with the filtered product page and keeps the unfiltered category
        // list, so both overview results can sit in the same state.
        return new AutoValue_CategoriesState(overviewLoading_, overviewResult(), filteredOverviewResult_, detailCategory(),
                detailLoading(), detailResult());
    }

    @Override
    public final CategoriesState withDetailLoadingAndDetailResult(final boolean detailLoading_,
                                                                  final Try<Page<Product>> detailResult_) {
        return new AutoValue_CategoriesState(overviewLoading(), overviewResult(), filteredOverviewResult(), detailCategory(),
                detailLoading_, detailResult_);
    }

    @Override
    public final CategoriesState withDetailLoading(final boolean detailLoading_) {
        // Unlike withDetailLoadingAndDetailResult, this keeps the previous detailResult, so the
        // earlier page stays in the new state while only the flag changes.
        return new AutoValue_CategoriesState(overviewLoading(), overviewResult(), filteredOverviewResult(), detailCategory(),
                detailLoading_, detailResult());
    }

}

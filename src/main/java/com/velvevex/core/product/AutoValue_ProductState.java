/*
 * Product-screen state kept as an immutable value: the constructor hands its six values to the
 * superclass, and each with-method builds a new instance that reads every other property from this
 * one through its accessors and swaps in only the given ones. These methods never modify the
 * receiver, so a caller must keep the returned state to see the change.
 */
package com.velvevex.core.product;

import com.velvevex.core.function.Try;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;

import java.util.List;

final class AutoValue_ProductState extends $AutoValue_ProductState {
  AutoValue_ProductState(
      final String initialId,
      final boolean loading,
      final Try<Product> currentProduct,
      final List<Coupon> currentProductCoupons,
      final boolean variantsLoading,
      final Try<Page<Product>> variantsResult) {
    // Arguments must keep the superclass parameter order; loading and variantsLoading are both
    // boolean, so swapping them would still compile but mix up the two flags.
    super(
        initialId,
        loading,
        currentProduct,
        currentProductCoupons,
        variantsLoading,
        variantsResult
    );
  }

  @Override
  public final ProductState withLoading(final boolean loading) {
    return new AutoValue_ProductState(
        this.initialId(),
        loading,
        this.currentProduct(),
        this.currentProductCoupons(),
        this.variantsLoading(),
        this.variantsResult()
      );
  }

  @Override
  public final ProductState withCurrentProduct(final Try<Product> currentProduct) {
    return new AutoValue_ProductState(
        this.initialId(),
        this.loading(),
        currentProduct,
        this.currentProductCoupons(),
        this.variantsLoading(),
        this.variantsResult()
      );
  }

  @Override
  public final ProductState withCurrentProductCoupons(final List<Coupon> currentProductCoupons) {
    return new AutoValue_ProductState(
        this.initialId(),
        this.loading(),
        this.currentProduct(),
        currentProductCoupons,
        this.variantsLoading(),
        this.variantsResult()
      );
  }

  @Override
  public final ProductState withVariantsLoading(final boolean variantsLoading) {
    return new AutoValue_ProductState(
        this.initialId(),
        this.loading(),
        this.currentProduct(),
        this.currentProductCoupons(),
        variantsLoading,
        this.variantsResult()
      );
  }

  @Override
  public final ProductState withVariantsLoadingAndVariantsResult(final boolean variantsLoading, final Try<Page<Product>> variantsResult) {
    return new AutoValue_ProductState(
        this.initialId(),
        this.loading(),
        this.currentProduct(),
        this.currentProductCoupons(),
        variantsLoading,
        variantsResult
      );
  }

}

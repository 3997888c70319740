/*
 * Holds the coupons state as an immutable value of seven fields: the coupon list result, two
 * loading flags, the selected coupon id, two id sets and the promo code response. Each with method
 * builds a new instance that copies every field from this one except those it is given, and leaves
 * this instance unchanged. Field storage and the accessors come from the superclass that the
 * constructor passes all seven values to, in a fixed order.
 */
package com.velvevex.core.coupons;

import com.velvevex.core.api.PromoCodeResponse;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Coupon;

import java.util.HashSet;
import java.util.List;

final class AutoValue_CouponsState extends $AutoValue_CouponsState {

  /**
   * The argument order must match the superclass constructor; only currentCouponId is marked
   * nullable.
   */
  AutoValue_CouponsState(
      Try<List<Coupon>> coupons,
      final boolean loading,
      final boolean promoCodeLoading,
      @javax.annotation.Nullable final String currentCouponId,
      HashSet<String> couponProductIds,
      HashSet<String> seenSpecialCouponIds,
      PromoCodeResponse promoCodeResponse) {
    super(
        coupons,
        loading,
        promoCodeLoading,
        currentCouponId,
        couponProductIds,
        seenSpecialCouponIds,
        promoCodeResponse);
  }

  @Override
  public final CouponsState withLoading(final boolean loading) {
    // Example: withLoading(true) on a state holding a failed Try returns a state with loading true
    // and the same Try, ids, sets and promo response.
    return new AutoValue_CouponsState(coupons(), loading, promoCodeLoading(), this.currentCouponId(), this.couponProductIds(), this.seenSpecialCouponIds(),promoCodeResponse());
  }

  @Override
  public final CouponsState withPromoCodeLoading(final boolean promoCodeLoading) {
    return new AutoValue_CouponsState(coupons(), this.loading(), promoCodeLoading, this.currentCouponId(), this.couponProductIds(), this.seenSpecialCouponIds(),promoCodeResponse());
  }

  @Override
  public final CouponsState withResult(Try<List<Coupon>> coupons) {
    return new AutoValue_CouponsState(coupons, this.loading(), promoCodeLoading(), this.currentCouponId(), this.couponProductIds(), this.seenSpecialCouponIds(),promoCodeResponse());
  }

  /**
   * Sets both values in one copy, so no state is built with just one of them changed.
   */
  @Override
  public final CouponsState withLoadingAndCoupons(final boolean loading, Try<List<Coupon>> coupons) {
    return new AutoValue_CouponsState(coupons, loading, promoCodeLoading(), this.currentCouponId(), this.couponProductIds(), this.seenSpecialCouponIds(),promoCodeResponse());
  }

  @Override
  public final CouponsState withCurrentCouponId(final String currentCouponId) {
    return new AutoValue_CouponsState(coupons(), this.loading(), promoCodeLoading(), currentCouponId, this.couponProductIds(), this.seenSpecialCouponIds(),promoCodeResponse());
  }

  @Override
  public final CouponsState withCouponProductIds(HashSet<String> couponProductIds) {
    // The given set is stored as it is passed, with no copy made here.
    return new AutoValue_CouponsState(coupons(), this.loading(), promoCodeLoading(), this.currentCouponId(), couponProductIds, this.seenSpecialCouponIds(),promoCodeResponse());
  }

  @Override
  public final CouponsState withSeenSpecialCouponIds(HashSet<String> seenSpecialCouponIds) {
    return new AutoValue_CouponsState(coupons(), this.loading(), promoCodeLoading(), this.currentCouponId(), this.couponProductIds(), seenSpecialCouponIds, promoCodeResponse());
  }

  /**
   * Updates the promo flag and response together while the coupon list and ids carry over.
   */
  @Override
  public final CouponsState withPromoCodeLoadingAndPromoCodeResponse(
      final boolean promoCodeLoading,
      final PromoCodeResponse promoCodeResponse) {
    return new AutoValue_CouponsState(coupons(), this.loading(), promoCodeLoading, this.currentCouponId(), this.couponProductIds(), this.seenSpecialCouponIds(), promoCodeResponse);
  }
}

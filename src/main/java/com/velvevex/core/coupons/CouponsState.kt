/*
 * Holds one immutable snapshot of the coupon screen: the coupons, loading flags, the selected
 * coupon id, a per-product coupon lookup and the ids of special coupons already seen. The helpers
 * derive subsets and lookups from this snapshot.
 */
package com.velvevex.core.coupons

import com.velvevex.core.api.PromoCodeResponse
import com.velvevex.core.model.Coupon

data class CouponsState(
    val coupons: List<Coupon>?,
    val loading: Boolean,
    val promoCodeLoading: Boolean,
    val currentCouponId: String?,
    val couponProductMap: MutableMap<String, List<Coupon>>?,
    // ids of special coupons that have already been seen
    val seenSpecialCouponIds: HashSet<String>,
    val promoCodeResponse: PromoCodeResponse?
) {
    /**
     * Rebuilds the list in its original order, swapping in the new coupon wherever the ids match;
     * a null coupons list becomes an empty list.
     */
    fun withReplacementCoupon(couponToUpdate: Coupon): CouponsState {
        val updatedCoupons = mutableListOf<Coupon>()
        coupons?.forEach { updatedCoupons.add(if (couponToUpdate.id == it.id) couponToUpdate else it) }
        // the product map is updated in place for every product of the replaced coupon
        val updatedProductMap = couponProductMap
        couponToUpdate.products?.forEach { product ->
            val replaced = couponProductMap?.get(product.id)?.map { if (couponToUpdate.id == it.id) couponToUpdate else it }
            if (replaced != null && updatedProductMap != null) {
                updatedProductMap[product.id] = replaced
            }
        }
        return copy(
            coupons = updatedCoupons,
            couponProductMap = updatedProductMap
        )
    }

    fun numberOfCoupons(): Int {
        // A member-price coupon that is not special is in neither list, so it is not counted.
        return normalCoupons().size + specialCoupons().size
    }

    fun currentCoupon(): Coupon? {
        return couponForId(currentCouponId)
    }

    fun couponForId(id: String?): Coupon? {
        // A null id matches nothing, so a null currentCouponId yields null.
        return coupons?.firstOrNull { id != null && id == it.id }
    }

    fun specialCoupons(): List<Coupon> {
        return coupons?.filter { it.isSpecial() } ?: emptyList()
    }

    fun normalCoupons(): List<Coupon> {
        return coupons?.filter { !it.isSpecial() && it.purposeValue != Coupon.Purpose.MEMBER_PRICE } ?: emptyList()
    }

    fun newlyAllocatedRewardCoupon(): Coupon? {
        val rewardCoupon = coupons?.firstOrNull { it.purposeValue == Coupon.Purpose.REWARD }
        // Only the first reward coupon in the list is looked at, and it counts as new until its id
        // is in seenSpecialCouponIds.
        return if (rewardCoupon == null || seenSpecialCouponIds.contains(rewardCoupon.id)) null else rewardCoupon
    }

    companion object {
        /**
         * Starts with nothing loaded or selected, and callers may pass in seen ids that were
         * already stored.
         */
        fun initial(seenSpecialCouponIds: HashSet<String> = hashSetOf()) = CouponsState(
            currentCouponId = null,
            coupons = null,
            loading = false,
            promoCodeLoading = false,
            couponProductMap = null,
            seenSpecialCouponIds = seenSpecialCouponIds,
            promoCodeResponse = null
        )
    }
}

/*
 * Describes a product as a tree of immutable data classes, with JSON keys matching the property
 * names except where @SerializedName renames them (productDimensions, productOrigin, contains).
 * Every property except id and MerchandizeLayout.aisle is nullable, so callers must handle any
 * absent section. The only behaviour is asPendingEntry, which hands id and name to
 * PendingEntry.create.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName
import com.velvevex.core.list.model.PendingEntry
import org.threeten.bp.Instant

data class Product(
        val id: String,
        val itemId: String?,
        val name: String?,
        val description: String?,
        val longDescription: String?,
        val images: List<Image>?,
        val categories: List<String>?,
        val allergens: List<Product.Allergen>?,
        val ingredients: List<LocalizedString>?,
        val priceInformation: Product.PriceInformation?,
        @SerializedName("productDimensions") val dimensions: Product.Dimensions?,
        @SerializedName("productOrigin") val origin: Product.Origin?,
        val tags: List<Product.Tag>?,
        val bogoInfo: List<Product.InfoTag>?,
        val stockStatusCode: Product.StockStatus?,
        val merchandizeLayout: Product.MerchandizeLayout?
) {
    /**
     * Only id and name are carried over, and name is passed through even when it is null.
     */
    fun asPendingEntry(): PendingEntry {
        return PendingEntry.create(id, name)
    }

    /**
     * isContained comes from the JSON key contains; null means the flag was absent, which is not
     * the same as false.
     */
    data class Allergen(
            val displayName: LocalizedString?,
            @SerializedName("contains") val isContained: Boolean?
    )

    data class Dimensions(
            val quantity: Double?,
            val packageType: String?,
            val weight: UnitValue?,
            val height: UnitValue?,
            val length: UnitValue?,
            val volume: UnitValue?
    )

    data class InfoTag(
            val displayText: LocalizedString?
    )

    /**
     * aisle is a non-null Int, unlike every other field, so it has no absent state of its own.
     */
    data class MerchandizeLayout(
            val moduleDescription: String?,
            val aisle: Int
    )

    data class Origin(
            val country: String?,
            val region: String?
    )

    /**
     * The same shape fills each of the five price slots in PriceInformation.
     */
    data class PriceBody(
            val type: String?,
            val priceType: String?,
            val startDate: Instant?,
            val endDate: Instant?,
            val currentPrice: PriceValue?,
            val baseQuantity: UnitValue?,
            val oldPrice: PriceValue?,
            val savings: SavingsValue?,
            val limitText: String?,
            val infoText: String?,
            val infoTextDisclaimer: String?
    )

    /**
     * The five slots are independent and any may be null; nothing here chooses which one applies.
     */
    data class PriceInformation(
            val currentPrice: PriceBody?,
            val regularPrice: PriceBody?,
            val promotionPrice: PriceBody?,
            val myLidlPrice: PriceBody?,
            val upcomingPrice: PriceBody?
    )

    data class PriceValue(
            val value: Double?,
            val currency: String?,
            val basePriceText: String?
    )

    data class SavingsValue(
            val value: Double?,
            val currency: String?,
            val savingsText: String?
    )

    /**
     * value is a separate string from the constant name, for example PRICE_LOW_TO_HIGH.value is
     * "priceLowToHigh".
     */
    enum class SortType(val value: String) {
        PRODUCT_A_TO_Z("productAtoZ"),
        PRICE_LOW_TO_HIGH("priceLowToHigh"),
        PRICE_HIGH_TO_LOW("priceHighToLow")
    }

    enum class StockStatus {
        INSTOCK, LOWSTOCK, UNKNOWNSTOCK, OUTOFSTOCK
    }

    data class Tag(
            val id: String?,
            val name: LocalizedString?,
            val type: String?,
            @SerializedName("logoURL") val logoURL: String?
    )

    /**
     * Pairs a number with its unit string, and is used by Dimensions and by
     * PriceBody.baseQuantity.
     */
    data class UnitValue(
            val unit: String?,
            val value: Double?
    )

}

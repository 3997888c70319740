/*
 * Immutable data holders for a store, its address, coordinates and grouped opening-hours lists,
 * with no behavior of their own.
 */
package com.velvevex.core.model

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime

/**
 * Only id, address, name, closure flag and coordinates are non-null; reopeningDate is kept as an
 * unparsed string.
 */
data class Store(
    val id: String,
    val address: Address,
    val name: String,
    val temporarilyClosed: Boolean,
    val reopeningDate: String?,
    val phone: String?,
    val coordinates: GeoCoordinates,
    val hours: AllHours?,
    val attributes: List<String>?
) {
    data class Address(
        val street: String?,
        val city: String?,
        val state: String?,
        val zip: String?
    )

    data class GeoCoordinates(val lat: Double, val lon: Double)

    data class AllHours(
        val regularHours: List<Hours>?,
        val holidayHours: List<Hours>?,
        val specialHours: List<Hours>?,
        val gardenCenterHours: List<Hours>?
    )

    /**
     * Text and parsed fields are all nullable, so any subset may be missing.
     */
    data class Hours(
        val days: String?,
        val hours: String?,
        val openingTime: OffsetTime?,
        val closingTime: OffsetTime?,
        val daysOfWeek: List<Int>?,
        val holidayDate: LocalDate?,
        val startDate: LocalDate?,
        val endDate: LocalDate?
    )
}

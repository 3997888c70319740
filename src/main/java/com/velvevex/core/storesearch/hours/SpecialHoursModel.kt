/*
 * Describes store hours that hold only within a date range and are built from a Store.Hours
 * record; appliesToDate checks that range, and shouldDisplay uses only the end date.
 */
package com.velvevex.core.storesearch.hours

import com.velvevex.core.model.Store
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime

class SpecialHoursModel(
    displayDays: String?,
    displayHours: String?,
    openingTime: OffsetTime?,
    closingTime: OffsetTime?,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?
) : HoursModel(displayDays, displayHours, openingTime, closingTime) {

    companion object {
        @JvmStatic
        fun fromApiModel(hours: Store.Hours) = SpecialHoursModel(
            hours.days,
            hours.hours,
            hours.openingTime,
            hours.closingTime,
            hours.startDate,
            hours.endDate
        )
    }

    override fun appliesToDate(date: LocalDate): Boolean {
        // Local copies let the private nullable vals smart-cast to non-null for the comparisons
        // below.
        val startDate = startDate
        val endDate = endDate
        // Both ends are inclusive, and a missing start or end means the hours never apply.
        return (startDate != null && endDate != null &&
                date <= endDate && date >= startDate)
    }

    /**
     * With endDate 10 May, the date 9 May gives true and 11 May gives false, a null date gives
     * true, and a null endDate always gives false.
     */
    fun shouldDisplay(date: LocalDate?) = endDate?.let {
        date == null || it >= date
    } ?: false
}

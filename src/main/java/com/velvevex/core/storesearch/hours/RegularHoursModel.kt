/*
 * Weekly recurring hours entry: it applies to any date whose weekday is in a set built once from
 * the API's weekday numbers, with no date range.
 */
package com.velvevex.core.storesearch.hours

import com.velvevex.core.model.Store
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime

class RegularHoursModel(displayDays: String?,
                        displayHours: String?,
                        openingTime: OffsetTime?,
                        closingTime: OffsetTime?,
                        daysOfWeekInts: List<Int?>?): HoursModel(displayDays, displayHours, openingTime, closingTime) {

    private val daysOfWeek = HashSet<DayOfWeek>()

    init {
        // Nulls are skipped and a null list gives an empty set, so the entry then applies to no
        // date; DayOfWeek.of takes 1 (Monday) to 7 and throws outside that range.
        daysOfWeek.addAll(daysOfWeekInts?.mapNotNull { i -> i?.let { DayOfWeek.of(it) } } ?: listOf())
    }

    override fun appliesToDate(date: LocalDate): Boolean {
        return daysOfWeek.contains(date.dayOfWeek)
    }

    companion object {
        @JvmStatic
        fun fromApiModel(hours: Store.Hours): RegularHoursModel {
            return RegularHoursModel(hours.days, hours.hours,
                    hours.openingTime, hours.closingTime, hours.daysOfWeek)
        }
    }
}

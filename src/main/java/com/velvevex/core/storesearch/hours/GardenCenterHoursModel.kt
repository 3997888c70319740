/*
 * Hours entry tied to both a date range and a set of weekdays: a date matches only inside
 * startDate to endDate inclusive and on a listed weekday. shouldDisplay keeps the entry shown
 * until its end date has passed, and fromApiModel copies the API fields straight across.
 */
package com.velvevex.core.storesearch.hours

import com.velvevex.core.model.Store
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime

class GardenCenterHoursModel(displayDays: String?,
                             displayHours: String?,
                             openingTime: OffsetTime?,
                             closingTime: OffsetTime?,
                             private val startDate: LocalDate?,
                             private val endDate: LocalDate?,
                             daysOfWeekInts: List<Int?>?): HoursModel(displayDays, displayHours, openingTime, closingTime) {

    private val daysOfWeek = HashSet<DayOfWeek>()

    init {
        // Null numbers are skipped; DayOfWeek.of maps 1 to Monday through 7 to Sunday and throws
        // DateTimeException otherwise.
        daysOfWeek.addAll(daysOfWeekInts?.mapNotNull { i -> i?.let { num -> DayOfWeek.of(num) } } ?: mutableListOf())
    }

    override fun appliesToDate(date: LocalDate): Boolean {
        // A missing start or end date means the entry never applies.
        startDate?.let { startDate ->
            endDate?.let { endDate ->
                return date <= endDate && date >= startDate && daysOfWeek.contains(date.dayOfWeek)
            }
        }
        return false
    }

    fun shouldDisplay(date: LocalDate?): Boolean {
        return when (endDate) {
            null -> false
            else -> endDate >= date
        }
    }

    companion object {
        @JvmStatic
        fun fromApiModel(hours: Store.Hours): GardenCenterHoursModel {
            return GardenCenterHoursModel(hours.days, hours.hours,
                    hours.openingTime, hours.closingTime, hours.startDate, hours.endDate, hours.daysOfWeek)
        }
    }

}

/*
 * Hours entry for a single date: appliesToDate matches only that exact date, and shouldDisplay
 * keeps it shown up to and including that date, so past holidays drop out.
 */
package com.velvevex.core.storesearch.hours

import com.velvevex.core.model.Store
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime

class HolidayHoursModel(displayDays: String?,
                        displayHours: String?,
                        openingTime: OffsetTime?,
                        closingTime: OffsetTime?,
                        private val date: LocalDate?): HoursModel(displayDays, displayHours, openingTime, closingTime) {

    override fun appliesToDate(date: LocalDate): Boolean {
        // With a null date nothing matches, since the argument is never null.
        return this.date == date
    }

    fun shouldDisplay(date: LocalDate): Boolean {
        return when (this.date) {
            null -> false
            else -> this.date >= date
        }
    }

    companion object {
        @JvmStatic
        fun fromApiModel(hours: Store.Hours): HolidayHoursModel {
            return HolidayHoursModel(hours.days, hours.hours,
                    hours.openingTime, hours.closingTime, hours.holidayDate)
        }
    }

}

/*
 * Base for all kinds of store hours: it holds display strings plus optional opening and closing
 * times, while subclasses decide via appliesToDate which dates apply. Both time checks anchor the
 * stored times on the given moment's date, taking the stored offset, and move a closing time not
 * after opening to the next day.
 */
package com.velvevex.core.storesearch.hours

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime

abstract class HoursModel(val displayDays: String?, val displayHours: String?,
                          val openingTime: OffsetTime?, val closingTime: OffsetTime?) {

    // True if the hours are unknown or the closing time has passed
    fun isPastClosing(time: OffsetDateTime): Boolean {
        val opening = openingTime
        val closing = closingTime

        return (opening == null || closing == null)
                // if closing is not after opening it falls on the next day
                || time.isAfter(time
                .with(closing)
                .let { if(closing <= opening) it.plusDays(1) else it })
    }

    fun statusAtTime(time: OffsetDateTime): IndicatorStatus {
        return openingTime?.let { opening ->
            closingTime?.let { closing ->

                val openingDT = time.with(opening)
                // Example: opening 22:00, closing 02:00 and time 23:00 give closingDT 02:00 on the
                // next day, so the status is OPEN; a missing time gives UNKNOWN.
                val closingDT = time.with(closing)
                        .let { if (closing <= opening) it.plusDays(1) else it }

                val open = time >= openingDT && time < closingDT

                if (open) {
                    IndicatorStatus.OPEN
                } else {
                    IndicatorStatus.CLOSED
                }
            }
        } ?: IndicatorStatus.UNKNOWN
    }

    enum class IndicatorStatus {
        OPEN,
        CLOSED,
        UNKNOWN
    }

    abstract fun appliesToDate(date: LocalDate): Boolean

}

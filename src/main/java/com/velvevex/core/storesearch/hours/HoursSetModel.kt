/*
 * Gathers a store's regular, special, holiday and garden center hours and answers date questions
 * across them. fromApiModel builds each list from the API model, the constructor merges them into
 * one priority list, and hoursForDate picks the first entry that applies to a date.
 * getPendingStoreStatus runs today's and tomorrow's picks through the HoursModel time checks to
 * decide what to show next, while the getDisplayable methods filter each list separately by its
 * own shouldDisplay rule.
 */
package com.velvevex.core.storesearch.hours

import com.velvevex.core.model.Store
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import java.util.LinkedList

class HoursSetModel(val regularHours: List<RegularHoursModel>,
                    private val specialHours: List<SpecialHoursModel>,
                    private val holidayHours: List<HolidayHoursModel>,
                    private val gardenCenterHours: List<GardenCenterHoursModel>) {

    /**
     * Order matters: hoursForDate returns the first match, so a holiday entry beats a special one,
     * which beats regular hours; garden center entries are reached only when none of those apply.
     */
    private val allHours = LinkedList<HoursModel>()

    init {
        allHours.addAll(holidayHours)
        allHours.addAll(specialHours)
        allHours.addAll(regularHours)
        allHours.addAll(gardenCenterHours)
    }

    /**
     * Each getDisplayable method keeps the list's original order and returns a new list, empty
     * when nothing qualifies.
     */
    fun getDisplayableSpecialHours(currentDate: LocalDate): List<SpecialHoursModel> {
        val displayable = LinkedList<SpecialHoursModel>()
        for (model in specialHours) {
            if (model.shouldDisplay(currentDate)) {
                displayable.add(model)
            }
        }
        return displayable
    }

    fun getDisplayableHolidayHours(currentDate: LocalDate): List<HolidayHoursModel> {
        val displayable = LinkedList<HolidayHoursModel>()
        for (model in holidayHours) {
            if (model.shouldDisplay(currentDate)) {
                displayable.add(model)
            }
        }
        return displayable
    }

    fun getDisplayableGardenCenterHours(currentDate: LocalDate): List<GardenCenterHoursModel> {
        val displayable = LinkedList<GardenCenterHoursModel>()
        for (model in gardenCenterHours) {
            if (model.shouldDisplay(currentDate)) {
                displayable.add(model)
            }
        }
        return displayable
    }

    /**
     * Null when no entry covers the date, such as in an empty set.
     */
    fun hoursForDate(date: LocalDate): HoursModel? {
        for (model in allHours) {
            if (model.appliesToDate(date)) {
                return model
            }
        }
        return null
    }

    /**
     * True as soon as any list has an entry, whether or not it covers any particular date.
     */
    fun hasHours(): Boolean {
        return allHours.isNotEmpty()
    }

    /**
     * Cases are checked in order, so each later case assumes the earlier ones failed. Example with
     * today 09:00 to 21:00: at 08:00 the result is OPENS_AT_TIME 09:00 today, at 10:00
     * CLOSES_AT_TIME 21:00 today, and at 22:00 it falls through to tomorrow's opening time if
     * tomorrow has an entry.
     */
    fun getPendingStoreStatus(nowDateTime: OffsetDateTime): PendingStoreStatus {
        val todayLocalDate = nowDateTime.toLocalDate()
        val tomorrowLocalDate = todayLocalDate.plusDays(1)

        val nowOffsetTime = nowDateTime.toOffsetTime()

        val todayHours = hoursForDate(todayLocalDate)
        val tomorrowHours = hoursForDate(todayLocalDate.plusDays(1))

        return when {
            // no pending status, no hours available
            todayHours == null && tomorrowHours == null ->
                PendingStoreStatus(DisplayType.UNKNOWN, null)

            // closing boundary check, not yet past closing and opening/closing are available today
            todayHours != null && !todayHours.isPastClosing(nowDateTime) &&
                    todayHours.openingTime != null && todayHours.closingTime != null -> {

                // Overnight example: 22:00 to 02:00 at 23:00 is not past closing and opening is
                // not after now, so CLOSES_AT_TIME is 02:00 on tomorrow's date.
                when {
                    todayHours.openingTime.isAfter(nowOffsetTime) ->
                        PendingStoreStatus(DisplayType.OPENS_AT_TIME, offsetDateTimeOf(todayLocalDate, todayHours.openingTime))

                    else -> PendingStoreStatus(DisplayType.CLOSES_AT_TIME, offsetDateTimeOf(
                            if (todayHours.closingTime!! <= todayHours.openingTime) tomorrowLocalDate else todayLocalDate,
                            todayHours.closingTime!!))
                }
            }

            // store is closed today (no opening or closing time today)
            todayHours != null && (todayHours.openingTime == null || todayHours.closingTime == null) ->
                PendingStoreStatus(DisplayType.CLOSED_TODAY, null)

            // check if store opens tomorrow
            tomorrowHours != null -> when {
                // store opens tomorrow
                tomorrowHours.openingTime != null ->
                    PendingStoreStatus(DisplayType.OPENS_AT_TIME, offsetDateTimeOf(tomorrowLocalDate, tomorrowHours.openingTime))

                // no opening time is available for tomorrow, therefore we assume store will be closed tomorrow
                else -> PendingStoreStatus(DisplayType.CLOSED_TOMORROW, null)
            }

            else ->
                // store no longer open today, and no hours for tomorrow
                PendingStoreStatus(DisplayType.CLOSED_TODAY, null)
        }
    }

    /**
     * CLOSED_TOMORROW comes only when tomorrow's entry lacks an opening time and today either has
     * no entry or is past closing.
     */
    enum class DisplayType {
        OPENS_AT_TIME,
        CLOSES_AT_TIME,
        CLOSED_TODAY,
        CLOSED_TOMORROW,
        UNKNOWN
    }

    // Display type together with its related time, if any
    inner class PendingStoreStatus constructor(val type: DisplayType, val time: OffsetDateTime?)

    /**
     * Puts the time's local clock reading on the given date and keeps its offset, so 09:00+01:00
     * on date D becomes D 09:00+01:00 with no zone conversion.
     */
    private fun offsetDateTimeOf(date: LocalDate, time: OffsetTime): OffsetDateTime {
        return date.atTime(time.toLocalTime()).atOffset(time.offset)
    }

    /**
     * Pair of concrete opening and closing moments, produced only by getTodayStoreHours.
     */
    data class StoreHours constructor(val openingTime: OffsetDateTime, val closingTime: OffsetDateTime)

    /**
     * Reads the system clock; both times go on today's date with no next-day shift for an
     * overnight closing, and the result is null when today has no entry or lacks either time.
     */
    fun getTodayStoreHours(): StoreHours? {
        val today =  OffsetDateTime.now().toLocalDate()
        val todayHours = hoursForDate(today)

        return if (todayHours?.openingTime != null && todayHours.closingTime != null) {
            StoreHours(offsetDateTimeOf(today, todayHours.openingTime), offsetDateTimeOf(today, todayHours.closingTime))
        }
        else {
            null
        }
    }

    companion object {

        @JvmStatic
        fun fromApiModel(dtoHours: Store.AllHours?): HoursSetModel {

            val regularHours = LinkedList<RegularHoursModel>()
            val specialHours = LinkedList<SpecialHoursModel>()
            val holidayHours = LinkedList<HolidayHoursModel>()
            val gardenCenterHours = LinkedList<GardenCenterHoursModel>()

            dtoHours?.let { allHours ->
                val regularHoursApi = allHours.regularHours
                val specialHoursApi = allHours.specialHours
                val holidayHoursApi = allHours.holidayHours
                val gardenCenterHoursApi = allHours.gardenCenterHours


                regularHoursApi?.let { regularApi ->
                    for (hoursData in regularApi) {
                        regularHours.add(RegularHoursModel.fromApiModel(hoursData))
                    }
                }

                specialHoursApi?.let { specialApi ->
                    for (hoursData in specialApi) {
                        specialHours.add(SpecialHoursModel.fromApiModel(hoursData))
                    }
                }

                holidayHoursApi?.let { holidayApi ->
                    for (hoursData in holidayApi) {
                        holidayHours.add(HolidayHoursModel.fromApiModel(hoursData))
                    }
                }

                gardenCenterHoursApi?.let { gcApi ->
                    for (hoursData in gcApi) {
                        gardenCenterHours.add(GardenCenterHoursModel.fromApiModel(hoursData))
                    }
                }
            }

            return HoursSetModel(regularHours, specialHours, holidayHours, gardenCenterHours)
        }
    }
}

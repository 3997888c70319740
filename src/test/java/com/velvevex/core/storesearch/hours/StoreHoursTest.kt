/*
 * Tests the store-hours models: when one set of regular hours is open, which of regular, holiday
 * and special hours applies on a date, what next opening or closing time the status reports, and
 * how long holiday and special entries stay listed. All times are built in UTC from whole hours,
 * so the expected instants can be written out directly.
 */
package com.velvevex.core.storesearch.hours

import com.velvevex.core.model.Store
import com.velvevex.core.storesearch.hours.HoursModel.IndicatorStatus.CLOSED
import com.velvevex.core.storesearch.hours.HoursModel.IndicatorStatus.OPEN
import com.velvevex.core.storesearch.hours.HoursModel.IndicatorStatus.UNKNOWN
import com.velvevex.core.storesearch.hours.HoursSetModel.DisplayType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset

class StoreHoursTest {

    private val monday = LocalDate.of(2024, 6, 3)
    private val tuesday = monday.plusDays(1)
    /**
     * Day numbers one to seven, so the regular hours apply on every day whichever way the model
     * numbers the week.
     */
    private val everyDay = (1..7).toList()

    private fun time(hour: Int) = OffsetTime.of(hour, 0, 0, 0, ZoneOffset.UTC)
    private fun at(date: LocalDate, hour: Int) = OffsetDateTime.of(date, LocalTime.of(hour, 0), ZoneOffset.UTC)

    /**
     * Builds the API hours record with its first two arguments null. A null hour gives a null
     * time, and each of days, holiday date, start and end can be left out.
     */
    private fun hours(opening: Int?, closing: Int?, days: List<Int>? = null, holiday: LocalDate? = null,
                      start: LocalDate? = null, end: LocalDate? = null) =
        Store.Hours(null, null, opening?.let(::time), closing?.let(::time), days, holiday, start, end)

    private val regular = listOf(hours(8, 20, everyDay))

    /**
     * Checks both the display type and the instant. The instant is null for the closed-all-day
     * types.
     */
    private fun HoursSetModel.assertStatus(now: OffsetDateTime, type: DisplayType, time: OffsetDateTime?) {
        val status = getPendingStoreStatus(now)
        assertEquals(type, status.type)
        assertEquals(time, status.time)
    }

    @Test
    fun `a store is open from its opening time until its closing time`() {
        val hours = RegularHoursModel(null, null, time(8), time(20), everyDay)

        assertEquals(CLOSED, hours.statusAtTime(at(monday, 7)))
        assertEquals(OPEN, hours.statusAtTime(at(monday, 8)))
        // Opening is inclusive and closing is exclusive: at 8 the store is open, and at 20 it is
        // already closed.
        assertEquals(CLOSED, hours.statusAtTime(at(monday, 20)))
        // A closing time earlier than the opening time runs past midnight, so 23 falls inside
        // hours from 8 to 2.
        assertEquals(OPEN, RegularHoursModel(null, null, time(8), time(2), everyDay).statusAtTime(at(monday, 23)))
        // With no times given, the status is UNKNOWN rather than closed.
        assertEquals(UNKNOWN, RegularHoursModel(null, null, null, null, everyDay).statusAtTime(at(monday, 12)))
    }

    @Test
    fun `the store status says when it opens or closes next`() {
        val set = HoursSetModel.fromApiModel(Store.AllHours(regular, null, null, null))

        set.assertStatus(at(monday, 7), DisplayType.OPENS_AT_TIME, at(monday, 8))
        set.assertStatus(at(monday, 10), DisplayType.CLOSES_AT_TIME, at(monday, 20))
        // After closing time, the next opening is found on the following day, at 8 the next
        // morning.
        set.assertStatus(at(monday, 21), DisplayType.OPENS_AT_TIME, at(tuesday, 8))
        // With hours ending at 2, asking at 23 reports the close on the next day at 2.
        HoursSetModel.fromApiModel(Store.AllHours(listOf(hours(8, 2, everyDay)), null, null, null))
            .assertStatus(at(monday, 23), DisplayType.CLOSES_AT_TIME, at(tuesday, 2))
    }

    @Test
    fun `holiday hours override the regular hours`() {
        val closedOnTuesday = listOf(hours(null, null, holiday = tuesday))
        val set = HoursSetModel.fromApiModel(Store.AllHours(regular, closedOnTuesday, null, null))

        // At 21 the store is already closed and the next day is a holiday with no hours, so the
        // status names the closed day instead of a time.
        set.assertStatus(at(monday, 21), DisplayType.CLOSED_TOMORROW, null)
        set.assertStatus(at(tuesday, 10), DisplayType.CLOSED_TODAY, null)
        // On the day after the holiday, the regular hours apply again.
        set.assertStatus(at(tuesday.plusDays(1), 10), DisplayType.CLOSES_AT_TIME, at(tuesday.plusDays(1), 20))
    }

    @Test
    fun `special hours apply within their dates, below holidays and above regular hours`() {
        val wednesday = tuesday.plusDays(1)
        val special = listOf(hours(10, 16, start = monday, end = wednesday))
        val holiday = listOf(hours(12, 14, holiday = tuesday))
        val set = HoursSetModel.fromApiModel(Store.AllHours(regular, holiday, special, null))

        // Monday and Wednesday fall in the special range and get 10. Tuesday is in that range too,
        // but its holiday gives 12, so holiday hours outrank special hours. The day after
        // Wednesday is outside the range and falls back to the regular 8.
        assertEquals(listOf(10, 12, 10, 8), listOf(monday, tuesday, wednesday, wednesday.plusDays(1))
            .map { set.hoursForDate(it)!!.openingTime!!.hour })
    }

    @Test
    fun `holiday and special hours are listed until their last day has passed`() {
        val set = HoursSetModel.fromApiModel(Store.AllHours(regular,
            listOf(hours(null, null, holiday = tuesday)), listOf(hours(10, 16, start = monday, end = tuesday)), null))

        // On its last day each entry is still listed, and one day later both lists are empty, so
        // the end date counts as included.
        assertEquals(1, set.getDisplayableHolidayHours(tuesday).size)
        assertEquals(1, set.getDisplayableSpecialHours(tuesday).size)
        assertEquals(0, set.getDisplayableHolidayHours(tuesday.plusDays(1)).size)
        assertEquals(0, set.getDisplayableSpecialHours(tuesday.plusDays(1)).size)
    }
}

/*
 * Date helpers for the registration age check and for turning a LocalDate into a Date or epoch
 * millis at local midnight. All results depend on the system clock and the default time zone.
 */
package com.velvevex.core.util;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public final class DateUtil {
  public static final int MINIMUM_AGE_FOR_REGISTRATION = 13;

  private DateUtil() {

  }


  public static LocalDate latestAllowableBirthdate() {
    // Today minus 13 years. minusYears keeps the month and day, clamping to the last valid day
    // when needed.
    return LocalDate.now().minusYears(MINIMUM_AGE_FOR_REGISTRATION);
  }

  public static boolean isBirthdateAllowable(LocalDate birthdate) {
    LocalDate latestAllowableBirthdate = DateUtil.latestAllowableBirthdate();
    // The check is inclusive, so a birthdate exactly on the cutoff passes.
    return birthdate.isBefore(latestAllowableBirthdate) || birthdate.isEqual(latestAllowableBirthdate);
  }


  /**
   * Returns the epoch millis of midnight at the start of the given date in the default time zone.
   */
  public static long asMillisMidnightLocalTime(LocalDate birthdate) {
    return DateUtil.asDateInDefaultTimeZone(birthdate).getTime();
  }

  public static Date asDateInDefaultTimeZone(LocalDate localDate)  {
    Instant instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
    return DateTimeUtils.toDate(instant);
  }
}

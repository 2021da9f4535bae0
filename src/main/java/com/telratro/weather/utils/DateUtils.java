/*
 * Formatting helpers for weather timestamps. They parse compact strings in yyyyMMddHHmm or
 * yyyyMMdd form with the China locale and produce hour, hour-minute, month-day or weekday labels.
 * They use 现在, 今天 or 明天 when the time matches the current hour or day. Every call builds its own
 * SimpleDateFormat, so no formatter is shared between threads. Parse failures print the stack
 * trace and give an empty string.
 */
package com.telratro.weather.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

  public static String formatHour(long timeInMillis) {
    // Two-digit 24-hour value, so 14:30 gives "14" and 09:05 gives "09".
    SimpleDateFormat format = new SimpleDateFormat("HH", Locale.CHINA);
    return format.format(new Date(timeInMillis));
  }

  /**
   * Only the hour is compared, not the day. An input whose hour is 14 gives 现在 whenever the
   * current hour is 14, whatever its date; otherwise the result is "14时".
   */
  public static String formatHourLabel(String inputTime) {
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
    try {
      Date date = format.parse(inputTime);
      String hour = formatHour(date.getTime());
      if (currentHour().equals(hour)) {
        return "现在";
      } else {
        if ("00:00".equals(hour)) {
          return hour + "时";
        }
        return hour + "时";
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String formatHourMinute(long timeInMillis) {
    SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
    return format.format(new Date(timeInMillis));
  }

  /**
   * @return 15:00
   * 11:00
   * 12:00
   * 13:00
   * 15:00
   * 16:00
   */
  public static String formatHourMinuteLabel(String inputTime) {
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
    try {
      Date date = format.parse(inputTime);
      String hourMinute = formatHourMinute(date.getTime());
      // currentHourMinute always ends in :00, so only inputs exactly on the hour can match. For
      // example, 14:00 gives 现在 while the clock reads 14:25, but 14:30 gives "14:30".
      if (currentHourMinute().equals(hourMinute)) {
        return "现在";
      } else {
        if ("00:00".equals(hourMinute)) {
          return hourMinute;
        }
        return hourMinute;
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String formatMonthDay(long timeInMillis) {
    SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
    return format.format(new Date(timeInMillis));
  }

  /**
   * Unparsable input leaves result as "". A yyyyMMdd string for the fifth of March gives "03-05".
   */
  public static String formatMonthDayFromString(String inputTime) {
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    String result = "";
    try {
      Date date = format.parse(inputTime);
      result = formatMonthDay(date.getTime());
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * The minutes are zeroed, but the format shows only the hour, so this is simply the current
   * hour.
   */
  private static String currentHour() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.MINUTE, 0);
    return formatHour(calendar.getTimeInMillis());
  }

  /**
   * The minutes are zeroed, so the result is always HH:00 for the current hour.
   */
  private static String currentHourMinute() {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.MINUTE, 0);
    return formatHourMinute(calendar.getTimeInMillis());
  }

  public static boolean isNight() {
    Date date = new Date();
    // This formatter uses the default locale, unlike the others here. The value is 0–23.
    int hour = Integer.parseInt(new SimpleDateFormat("HH").format(date));
    // Night covers hours 0–6 and 19–23, and day covers 7–18. For example, 6:59 counts as night and
    // 7:00 does not.
    if (hour >= 0 && hour <= 6) {
      // 黎明：0..6
      return true;
    } else if (hour > 6 && hour <= 12) {
      // 早上：6..12
      return false;
    } else if (hour > 12 && hour < 19) {
      // 白天：12..19
      return false;
    }
    // 黑夜：19..24
    return true;
  }

  public static String getTodayDateText() {
    // Month and day in Chinese, then a slash and the short weekday name from Locale.CHINA.
    String pattern = "MM月dd日/E";
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
    return format.format(new Date());
  }

  /**
   * Gives 今天 or 明天 when the parsed day is today or tomorrow; any other day gets its weekday name
   * from weeks.
   */
  public static String getWeekdayLabel(String inputTime)   {
    String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    try {
      Calendar date = Calendar.getInstance();
      Date parse = format.parse(inputTime);
      date.setTime(parse);

      // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weeks, which starts with
      // 周日.
      int weekdayIndex = date.get(Calendar.DAY_OF_WEEK) - 1;
      if (weekdayIndex < 0) {
        weekdayIndex = 0;
      }
      int dayOfYear = date.get(Calendar.DAY_OF_YEAR);
      Calendar today = Calendar.getInstance();
      int dayOfYearToday = today.get(Calendar.DAY_OF_YEAR);
      int yearToday = today.get(Calendar.YEAR);
      // Year and day of the year are compared, so 31 December then 1 January is "明天".
      today.add(Calendar.DAY_OF_YEAR, 1);
      // today has already been moved one day ahead, so this test uses the day and year saved
      // before the move.
      if (dayOfYear == dayOfYearToday && date.get(Calendar.YEAR) == yearToday) {
        return "今天";
      } else if (dayOfYear == today.get(Calendar.DAY_OF_YEAR) && date.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
        return "明天";
      }
      return weeks[weekdayIndex];
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String formatFullDate(long timeInMillis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    return format.format(new Date(timeInMillis));
  }
}

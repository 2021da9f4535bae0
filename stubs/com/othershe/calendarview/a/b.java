// Stands in for the othershe CalendarView library's date bean, which no registry here serves.
package com.othershe.calendarview.a;

/** One day of the month grid: its solar date and its labels (empty where the stand-in has none). */
public class b {
    private final int[] solar;
    private final String lunarHoliday;
    private final String solarHoliday;
    private final String term;

    public b(int[] solar, String lunarHoliday, String solarHoliday, String term) {
        this.solar = solar;
        this.lunarHoliday = lunarHoliday;
        this.solarHoliday = solarHoliday;
        this.term = term;
    }

    /** Lunar holiday; this stand-in has no lunar calendar, so it is empty. */
    public String b() {
        return lunarHoliday;
    }

    /** The date as {year, month, day}, month 1-based. */
    public int[] c() {
        return solar;
    }

    /** Solar holiday. */
    public String d() {
        return solarHoliday;
    }

    /** Solar term; empty in this stand-in. */
    public String e() {
        return term;
    }
}

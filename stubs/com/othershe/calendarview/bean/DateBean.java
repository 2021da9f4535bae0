// Stands in for the othershe CalendarView library's DateBean, which no registry here serves.
package com.othershe.calendarview.bean;

/** One day of the month grid: its solar date and its labels (empty where the stand-in has none). */
public class DateBean {
    private final int[] solar;
    private final String lunarHoliday;
    private final String solarHoliday;
    private final String term;

    public DateBean(int[] solar, String lunarHoliday, String solarHoliday, String term) {
        this.solar = solar;
        this.lunarHoliday = lunarHoliday;
        this.solarHoliday = solarHoliday;
        this.term = term;
    }

    /** Lunar holiday; this stand-in has no lunar calendar, so it is empty. */
    public String getLunarHoliday() {
        return lunarHoliday;
    }

    /** The date as {year, month, day}, month 1-based. */
    public int[] getSolar() {
        return solar;
    }

    /** Solar holiday. */
    public String getSolarHoliday() {
        return solarHoliday;
    }

    /** Solar term; empty in this stand-in. */
    public String getTerm() {
        return term;
    }
}

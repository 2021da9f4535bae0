// Stands in for the othershe CalendarView library's month change listener.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}

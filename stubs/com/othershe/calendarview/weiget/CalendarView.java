// Stands in for the othershe CalendarView library, which no registry here serves.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The month calendar, paged by month. */
public class CalendarView extends ViewPager {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

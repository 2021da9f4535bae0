// Stands in for the othershe CalendarView library, which no registry here serves.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

/** The month calendar, paged by month: a week-row grid of days, one day chosen at a time. */
public class CalendarView extends ViewPager {

    private static final int SELECTED_COLOR = 0xFF9FC8F0;
    private static final String[][] SOLAR_HOLIDAYS = {
            {"1.1", "元旦"}, {"2.14", "情人节"}, {"3.8", "妇女节"}, {"3.12", "植树节"}, {"4.1", "愚人节"},
            {"5.1", "劳动节"}, {"5.4", "青年节"}, {"6.1", "儿童节"}, {"7.1", "建党节"}, {"8.1", "建军节"},
            {"9.10", "教师节"}, {"10.1", "国庆节"}, {"12.25", "圣诞节"}};

    private int[] start = {1900, 1};
    private int[] end = {2100, 12};
    private int[] initMonth;
    private int[] selected;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        // This stub reads none of the library's own XML attributes, such as colours, lunar display
        // or choose mode; attrs reach only the plain ViewPager, so cells always get black text and
        // the fixed SELECTED_COLOR.
        super(context, attrs);
    }

    /** Range of months shown, as "year.month". */
    public CalendarView setStartEndDate(String startMonth, String endMonth) {
        start = parse(startMonth);
        end = parse(endMonth);
        return this;
    }

    /** Month shown first, as "year.month". */
    public CalendarView setInitDate(String month) {
        initMonth = parse(month);
        return this;
    }

    /** Day chosen at first, as "year.month.day". */
    public CalendarView setSingleDate(String day) {
        selected = parse(day);
        return this;
    }

    /** Builds the pages and shows the first month. */
    public void init() {
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(monthAt(position));
                }
            }
        });
        setCurrentItem(initMonth != null ? indexOf(initMonth[0], initMonth[1]) : 0, false);
    }

    /** Previous month. */
    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1);
    }

    /** Next month. */
    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1);
    }

    /** Back to the month of today. */
    public void today() {
        Calendar today = Calendar.getInstance();
        setCurrentItem(indexOf(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1));
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    private static int[] parse(String text) {
        String[] parts = text.split("\\.");
        int[] values = new int[parts.length];
        for (int k = 0; k < parts.length; k++) {
            values[k] = Integer.parseInt(parts[k].trim());
        }
        return values;
    }

    private int indexOf(int year, int month) {
        int index = (year - start[0]) * 12 + month - start[1];
        return Math.max(0, Math.min(index, getAdapter() == null ? 0 : getAdapter().getCount() - 1));
    }

    private int[] monthAt(int position) {
        int months = start[0] * 12 + start[1] - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    private static String solarHoliday(int month, int day) {
        String key = month + "." + day;
        for (String[] holiday : SOLAR_HOLIDAYS) {
            if (holiday[0].equals(key)) {
                return holiday[1];
            }
        }
        return "";
    }

    private View buildMonth(int[] month) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(month[0], month[1] - 1, 1);
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                page.addView(row, new LinearLayout.LayoutParams(-1, 0, 1));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setTextColor(Color.BLACK);
            if (cell >= offset) {
                int day = cell - offset + 1;
                String holiday = solarHoliday(month[1], day);
                // Every day gets an empty lunar date and solar term here, and only the fixed solar
                // dates in SOLAR_HOLIDAYS are labelled, whereas the othershe library works out
                // lunar dates, lunar holidays and solar terms for each day.
                DateBean date = new DateBean(new int[]{month[0], month[1], day}, "", holiday, "");
                dayView.setText(holiday.isEmpty() ? String.valueOf(day) : day + "\n" + holiday);
                dayView.setTag(date);
                dayView.setOnClickListener(v -> choose(v, date));
            }
            row.addView(dayView, new LinearLayout.LayoutParams(0, -1, 1));
        }
        paint(page);
        return page;
    }

    private void choose(View view, DateBean date) {
        selected = date.getSolar();
        for (int k = 0; k < getChildCount(); k++) {
            paint(getChildAt(k));
        }
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(view, date);
        }
    }

    private void paint(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                paint(group.getChildAt(k));
            }
        } else if (view.getTag() instanceof DateBean) {
            int[] date = ((DateBean) view.getTag()).getSolar();
            boolean chosen = selected != null && selected.length == 3 && selected[0] == date[0]
                    && selected[1] == date[1] && selected[2] == date[2];
            view.setBackgroundColor(chosen ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (end[0] - start[0]) * 12 + end[1] - start[1] + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = buildMonth(monthAt(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

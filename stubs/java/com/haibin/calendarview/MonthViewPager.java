// Stand-in for CalendarView (com.haibin.calendarview): the pager of month pages inside CalendarView;
// page 0 is January of the first year (1971), one page per month.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    public MonthViewPager(Context context) {
        super(context);
    }
}

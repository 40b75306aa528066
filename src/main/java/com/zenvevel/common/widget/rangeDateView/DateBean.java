package com.zenvevel.common.widget.rangeDateView;

import java.util.Date;

/**
 * One cell of the range calendar: a month header (item_type_month, with monthStr) or a day
 * (item_type_day, with date and day text). Placeholder days before the 1st and after the last
 * day of a month have no day text. itemState marks range ends and the days between them.
 */
public class DateBean {
    public static final int item_type_day = 1;
    public static final int item_type_month = 2;

    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;

    int itemType = item_type_day;
    int itemState = ITEM_STATE_NORMAL;
    Date date;
    String day;
    String monthStr;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }
}

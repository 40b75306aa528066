package com.zenvevel.common.widget;

import android.content.Context;

import java.util.Calendar;

/**
 * Year picker; the date text is the year alone, e.g. "2021". With forbidBeforeYear the years run
 * from the current one forward, otherwise the ten years up to the current one.
 */
public class DatePickerDialogYear {

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates, String[] strs, String date);
    }

    private final DatePickerDialog dialog;

    public DatePickerDialogYear(Context context, final OnDateSelectedListener listener, boolean forbidBeforeYear) {
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates, String[] strs, String date) {
                if (listener != null) listener.onDateSelected(dates, strs, date);
            }
        });
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (forbidBeforeYear) {
            dialog.setYearRange(year, year + 10);
        } else {
            dialog.setYearRange(year - 10, year);
        }
        dialog.setShowParts(false, false, false, false, false);
    }

    public void show() {
        dialog.show();
    }
}

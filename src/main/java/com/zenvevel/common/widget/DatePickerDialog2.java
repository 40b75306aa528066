/*
 * Shows the year and month wheels of a DatePickerDialog, plus the day wheel when showDay is true.
 * The picked values pass unchanged to the caller's listener, which may be null. Only show is
 * exposed, so the year range, start date and limits keep DatePickerDialog's defaults.
 */
package com.zenvevel.common.widget;

import android.content.Context;

/**
 * Year and month picker (with the day when asked); the date text reads "2021-03" or
 * "2021-03-09".
 */
public class DatePickerDialog2 {

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates, String[] strs, String date);
    }

    private final DatePickerDialog dialog;

    public DatePickerDialog2(Context context, final OnDateSelectedListener listener, boolean showDay) {
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates, String[] strs, String date) {
                if (listener != null) listener.onDateSelected(dates, strs, date);
            }
        });
        dialog.setShowParts(true, showDay, false, false, false);
    }

    public void show() {
        dialog.show();
    }
}

/*
 * Builds a bottom-anchored dialog with up to six NumberPicker wheels, indexed year, month, day,
 * hour, minute and second, and reports the shown wheels' values when the user confirms. The
 * chained setters only store fields. onCreate reads the title, year range, shown parts and start
 * date when it builds the wheels, so these must be set before the dialog is first shown. determine
 * reads the limits on each confirm. Changing the year or month calls updateDays, which keeps the
 * day wheel within the month's length. determine then collects the visible parts and checks them
 * with compare before it calls the listener.
 */
package com.zenvevel.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvevel.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with wheels for year, month, day and, when asked, hour, minute and second. The
 * listener gets the picked numbers (year, month 1-12, day, ... for the shown wheels), the same
 * values as two-digit texts, and the date text, e.g. "2021-03-09" or "2021-03-09 08:05".
 */
public class DatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(int[] dates, String[] strs, String date);
    }

    /**
     * Indexed like wheels: the text put before each part in the date text. The year gets none, the
     * month and day get dashes, the hour a space, and the minute and second colons.
     */
    private static final String[] SEPARATORS = {"", "-", "-", " ", ":", ":"};

    private final OnDateSelectedListener listener;
    private final NumberPicker[] wheels = new NumberPicker[6];
    /**
     * Only year, month and day show unless setShowParts changes this; determine reports only shown
     * parts.
     */
    private final boolean[] shown = {true, true, true, false, false, false};
    private String title;
    private int startYear;
    private int endYear;
    private int[] selectedDate;
    private int[] minDate;
    private int[] maxDate;
    private boolean limitNow = false;

    public DatePickerDialog(Context context, OnDateSelectedListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
        // The default range is ten years either side of now, so in 2021 the wheel runs from 2011
        // to 2031.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        startYear = year - 10;
        endYear = year + 10;
    }

    public DatePickerDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * Years offered; 0 keeps the default of ten years either side of now.
     */
    public DatePickerDialog setYearRange(int startYear, int endYear) {
        // Only positive values replace the defaults, so setYearRange(0, 2025) keeps the default
        // start year.
        if (startYear > 0) this.startYear = startYear;
        if (endYear > 0) this.endYear = endYear;
        // A reversed range collapses to one year: setYearRange(2030, 2020) offers only 2030.
        if (this.endYear < this.startYear) this.endYear = this.startYear;
        return this;
    }

    /**
     * Which wheels show: month, day, hour, minute, second (the year always shows).
     */
    public DatePickerDialog setShowParts(boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        shown[1] = month;
        // A part shows only if every larger part of its group shows, so hiding the month hides the
        // day, and hiding the hour hides the minute and second.
        shown[2] = month && day;
        shown[3] = hour;
        shown[4] = hour && minute;
        shown[5] = hour && minute && second;
        return this;
    }

    /** The wheels start at this date (year, month, day, hour, minute, second; missing parts are now). */
    public DatePickerDialog setSelectedDate(int[] selectedDate) {
        this.selectedDate = selectedDate;
        return this;
    }

    /** A pick before this date is refused with a toast. */
    public DatePickerDialog setMinDate(int[] minDate) {
        this.minDate = minDate;
        return this;
    }

    /** A pick after this date is refused with a toast. */
    public DatePickerDialog setMaxDate(int[] maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    /** With true, a pick before today is refused. */
    public DatePickerDialog setLimitNow(boolean limitNow) {
        this.limitNow = limitNow;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content; Android rejects
        // the request afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        TextView tvTitle = findViewById(R.id.tvSelectTitle);
        if (title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        }
        LinearLayout container = findViewById(R.id.layoutWheels);
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is added to match the 1-12 month wheel.
        int[] current = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        if (selectedDate != null) {
            // Copies only the parts given, at most six; {2020, 5} keeps today's day and the
            // current time for the other wheels.
            for (int i = 0; i < selectedDate.length && i < current.length; i++) {
                current[i] = selectedDate[i];
            }
        }
        // The day range starts at 1..31 and updateDays narrows it to the chosen month.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(getContext());
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            // Clamps the start value into the wheel's range; a start year of 1990 with range
            // 2011..2031 shows 2011.
            wheel.setValue(Math.max(ranges[i][0], Math.min(ranges[i][1], current[i])));
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.CHINA, "%02d", value);
                }
            });
            // Blocks focus on the picker's inner edit field, so the wheels are turned rather than
            // typed into.
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            // Weight 1 with zero width shares the row equally among visible wheels; GONE wheels
            // take no space.
            container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        // Only the year and month change how many days a month has, e.g. February in a leap year.
        wheels[0].setOnValueChangedListener(fixDays);
        wheels[1].setOnValueChangedListener(fixDays);
        // Run once now so a start date like {2021, 2, 31} shows 28 before any wheel moves.
        updateDays();
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btnDetermine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                determine();
            }
        });
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Cleared so the time fields left over from getInstance do not take part in the date set
        // below.
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        // For 2024 and month 2 this sets 29; NumberPicker lowers its current value when it is
        // above the new maximum.
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void determine() {
        List<Integer> values = new ArrayList<>();
        StringBuilder date = new StringBuilder();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < wheels.length; i++) {
            // Hidden wheels are left out, so dates, texts and the date text hold only the shown
            // parts, in wheel order.
            if (!shown[i]) continue;
            int value = wheels[i].getValue();
            // The year is written as is; the other parts are padded to two digits, so 9 becomes
            // "09".
            String text = i == 0 ? String.valueOf(value) : String.format(Locale.CHINA, "%02d", value);
            values.add(value);
            texts.add(text);
            date.append(SEPARATORS[i]).append(text);
        }
        int[] dates = new int[values.size()];
        for (int i = 0; i < dates.length; i++) dates[i] = values.get(i);
        if (limitNow) {
            Calendar now = Calendar.getInstance();
            int[] today = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
            // compare checks only the parts both arrays have. A year-only pick is compared with
            // today's year alone, and a pick with a time counts as today when its date is today.
            if (compare(dates, today) < 0) {
                Toast.makeText(getContext(), R.string.date_before_now, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Checks run in order (today, min, max); the first failure shows its toast and leaves the
        // dialog open.
        if (minDate != null && compare(dates, minDate) < 0) {
            Toast.makeText(getContext(), R.string.date_before_min, Toast.LENGTH_SHORT).show();
            return;
        }
        if (maxDate != null && compare(dates, maxDate) > 0) {
            Toast.makeText(getContext(), R.string.date_after_max, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed before the listener runs, so the listener can open another
        // dialog.
        dismiss();
        if (listener != null) {
            listener.onDateSelected(dates, texts.toArray(new String[0]), date.toString());
        }
    }

    /** Compares part by part over the parts both have; e.g. {2021, 3} against {2021, 3, 9} is 0. */
    static int compare(int[] a, int[] b) {
        // The shorter array sets how many parts are compared, so extra parts on either side are
        // ignored.
        for (int i = 0; i < a.length && i < b.length; i++) {
            // The first differing part decides; {2021, 3, 9} against {2021, 4} is -1 because 3 <
            // 4.
            if (a[i] != b[i]) return a[i] < b[i] ? -1 : 1;
        }
        return 0;
    }
}

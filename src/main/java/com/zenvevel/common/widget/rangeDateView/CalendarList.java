/*
 * Shows a scrollable month-by-month calendar spanning about five years before and after the
 * current date, and lets the user pick a start and end day. days() builds one flat list of month
 * headers, blank placeholders and day cells, and CalendarAdapter draws it in a seven-column grid.
 * Taps go from the adapter's click listener to onClick, which moves the shared startDate/endDate
 * pair through its states, marks the days between them, notifies the adapter and reports the
 * choice as "yyyy-MM-dd" strings through OnDateSelected. setDefaultChooseDate and reSet change the
 * same pair from outside.
 */
package com.zenvevel.common.widget.rangeDateView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.common.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The selection lives in the DateBean objects themselves through their item state, so the list
 * must keep the same bean instances for the life of the view.
 */
public class CalendarList extends FrameLayout {
    RecyclerView recyclerView;
    CalendarAdapter adapter;

    public CalendarList(Context context) {
        super(context);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The list must be filled before the first layout pass because the span lookup and the scroll
     * to todayPos both read adapter.data.
     */
    private void init(Context context) {
        addView(LayoutInflater.from(context).inflate(R.layout.item_calendar, this, false));
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A month header takes the whole row of seven columns; every other entry,
                // including blank placeholders, takes one column.
                return adapter.data.get(position).getItemType() == DateBean.item_type_month ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // days() also sets todayPos, so it has to run before the scroll at the end of this method.
        adapter.data.addAll(days());

        MyItemD myItemD = new MyItemD();
        recyclerView.addItemDecoration(myItemD);

        adapter.setOnRecyclerviewItemClick(new CalendarAdapter.OnRecyclerviewItemClick() {
            @Override
            public void onItemClick(View view, int postion) {
                onClick(adapter.data.get(postion));
            }
        });

        // todayPos points at the header row of the current month, so the view opens with that
        // month at the top.
        recyclerView.scrollToPosition(todayPos);
    }

    public void setWeekTipShow(Boolean flag){
        // Posted so the change runs on the UI thread after the current message finishes; the
        // weekTip view is looked up in the layout inflated by init.
        post(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.weekTip).setVisibility(flag? VISIBLE : GONE);
            }
        });
    }

    /**
     * Both are null when nothing is chosen; only startDate is set while waiting for the second
     * tap; both are set once a range is complete.
     */
    private DateBean startDate;
    private DateBean endDate;

    /**
     * Works as a three-state cycle: first tap sets the start, second tap sets the end or moves the
     * start, and a tap on a complete range starts over from the tapped day.
     */
    private void onClick(DateBean dateBean) {
        // Header rows and placeholders have no day text, so taps on them change nothing and do not
        // notify.
        if (dateBean.getItemType() == DateBean.item_type_month || TextUtils.isEmpty(dateBean.getDay())) {
            return;
        }

        if (startDate == null) {
            startDate = dateBean;
            startDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
            if (onDateSelected != null) {
                onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), "");
            }
        } else {
            if (endDate == null) {    //已选开始日期，未选结束日期
                // Compared by reference: tapping the current start again is ignored, with no
                // callback.
                if (startDate == dateBean) {
                    return;
                }
                // A tap earlier than the start moves the start there, so endDate can never come
                // before startDate in the list.
                if (dateBean.getDate().getTime() < startDate.getDate().getTime()) {
                    //选择的放在上一个的前面，所以要更新开始日期
                    startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                    startDate = dateBean;
                    startDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                    if (onDateSelected != null) {
                        onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), "");
                    }
                } else {
                    endDate = dateBean;
                    endDate.setItemState(DateBean.ITEM_STATE_END_DATE);
                    // setState depends on endDate being assigned first, because it returns early
                    // while either end is null.
                    setState();
                    if (onDateSelected != null) {
                        onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), simpleDateFormat.format(endDate.getDate()));
                    }
                }
            } else {
                // clearState needs both old ends still set to find the span, so it must run before
                // they are reset and replaced.
                clearState();
                startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                endDate.setItemState(DateBean.ITEM_STATE_NORMAL);
                startDate = dateBean;
                startDate.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                endDate = null;
                if (onDateSelected != null) {
                    onDateSelected.selected(simpleDateFormat.format(startDate.getDate()), "");
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    public void reSet(){
        // Same order as in onClick: the days in between are cleared while both ends are still
        // known. The callback then gets two empty strings.
        clearState();
        if (startDate != null) {
            startDate.setItemState(DateBean.ITEM_STATE_NORMAL);
        }
        if (endDate != null) {
            endDate.setItemState(DateBean.ITEM_STATE_NORMAL);
        }
        startDate = null;
        endDate = null;
        if (onDateSelected != null) {
            onDateSelected.selected("", "");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds both ends with indexOf, then marks every entry strictly between them as selected. For
     * example, with the start at index 10 and the end at index 14, entries 11, 12 and 13 are
     * marked.
     */
    private void setState() {
        if (endDate == null || startDate == null) {
            return;
        }
        int current = adapter.data.indexOf(startDate) + 1;
        int end = adapter.data.indexOf(endDate);
        for (int i = current; i < end; i++) {
            DateBean dateBean = adapter.data.get(i);
            // Placeholders and month headers have no day text, so they keep their normal state and
            // are drawn as blanks or headers.
            if (TextUtils.isEmpty(dateBean.getDay())) {
                continue;
            }
            dateBean.setItemState(DateBean.ITEM_STATE_SELECTED);
        }
    }

    /**
     * Resets every entry strictly between the two ends, headers and placeholders included; the two
     * ends are reset by the callers.
     */
    private void clearState() {
        if (endDate == null || startDate == null) {
            return;
        }
        int current = adapter.data.indexOf(startDate) + 1;
        int end = adapter.data.indexOf(endDate);
        for (int i = current; i < end; i++) {
            adapter.data.get(i).setItemState(DateBean.ITEM_STATE_NORMAL);
        }
    }

    /**
     * Index in adapter.data of the current month's header row, set while days() builds the list.
     */
    int todayPos;

    /**
     * Used for the callback strings and getStartDate/getEndDate.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Gives eight digits with no separators, so getStartDateInt and getEndDateInt return values
     * that sort in date order.
     */
    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * For each month, in this order: one header, leading placeholders, one entry per day, then
     * trailing placeholders that finish the last week row. Any exception ends the build early and
     * returns whatever was added so far.
     */
    private List<DateBean> days() {
        List<DateBean> days = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            Date today = calendar.getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            // The range runs from five years before now to five years after now.
            calendar.add(Calendar.YEAR, -5);
            Date time_start = new Date(calendar.getTimeInMillis());
            calendar.setTime(time_start);
            calendar.add(Calendar.YEAR, 10);
            // The format then parse round trip cuts the end to midnight, so day entries on the
            // final date still pass the loop test.
            Date time_end = simpleDateFormat.parse(simpleDateFormat.format(new Date(calendar.getTimeInMillis())));
            calendar.setTime(simpleDateFormat.parse(simpleDateFormat.format(time_start)));
            // The outer loop steps one month at a time from the first day of the starting month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Calendar calendar1 = Calendar.getInstance();
            while (calendar.getTimeInMillis() <= time_end.getTime()) {
                DateBean dateBean = new DateBean();
                dateBean.setDate(calendar.getTime());
                dateBean.setMonthStr(simpleDateFormat2.format(dateBean.getDate()));
                dateBean.setItemType(DateBean.item_type_month);
                days.add(dateBean);

                // Matches on year and month only, so todayPos lands on the header, not on today's
                // cell.
                if (today.getYear() == dateBean.getDate().getYear() && today.getMonth() == dateBean.getDate().getMonth()) {
                    todayPos = days.size() - 1;
                }

                // Moving to the first day, forward one month and back one day gives the last day
                // of this month; calendar1 is then put back on day 1 to walk the days.
                calendar1.setTime(calendar.getTime());
                calendar1.set(Calendar.DAY_OF_MONTH, 1);
                calendar1.add(Calendar.MONTH, 1);
                calendar1.add(Calendar.DAY_OF_MONTH, -1);
                Date monthEnd = calendar1.getTime();
                calendar1.set(Calendar.DAY_OF_MONTH, 1);
                while (calendar1.getTimeInMillis() <= monthEnd.getTime()) {
                    // Columns run Sunday to Saturday, so the first day needs DAY_OF_WEEK minus one
                    // blanks before it. A month that starts on a Wednesday (4) gets 3 blanks; one
                    // that starts on a Sunday gets none.
                    if (calendar1.get(Calendar.DAY_OF_MONTH) == 1) {
                        switch (calendar1.get(Calendar.DAY_OF_WEEK) + "") {
                            case "2":
                                addDatePlaceholder(days, 1, dateBean.getMonthStr());
                                break;

                            case "3":
                                addDatePlaceholder(days, 2, dateBean.getMonthStr());
                                break;

                            case "4":
                                addDatePlaceholder(days, 3, dateBean.getMonthStr());
                                break;

                            case "5":
                                addDatePlaceholder(days, 4, dateBean.getMonthStr());
                                break;

                            case "6":
                                addDatePlaceholder(days, 5, dateBean.getMonthStr());
                                break;

                            case "7":
                                addDatePlaceholder(days, 6, dateBean.getMonthStr());
                                break;
                        }
                    }

                    DateBean date = new DateBean();
                    date.setDate(calendar1.getTime());
                    date.setDay(calendar1.get(Calendar.DAY_OF_MONTH) + "");
                    date.setMonthStr(dateBean.getMonthStr());
                    days.add(date);

                    // The last day is followed by seven minus DAY_OF_WEEK blanks. A month that
                    // ends on a Thursday (5) gets 2; one that ends on a Saturday gets none.
                    if (calendar1.getTimeInMillis() == monthEnd.getTime()) {
                        switch (calendar1.get(Calendar.DAY_OF_WEEK) + "") {
                            case "1":
                                addDatePlaceholder(days, 6, dateBean.getMonthStr());
                                break;

                            case "2":
                                addDatePlaceholder(days, 5, dateBean.getMonthStr());
                                break;

                            case "3":
                                addDatePlaceholder(days, 4, dateBean.getMonthStr());
                                break;

                            case "4":
                                addDatePlaceholder(days, 3, dateBean.getMonthStr());
                                break;

                            case "5":
                                addDatePlaceholder(days, 2, dateBean.getMonthStr());
                                break;

                            case "6":
                                addDatePlaceholder(days, 1, dateBean.getMonthStr());
                                break;
                        }
                    }

                    calendar1.add(Calendar.DAY_OF_MONTH, 1);
                }

                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
        }
        return days;
    }

    /**
     * Placeholders carry only the month string, with no date or day text, which is how the click,
     * selection and binding code tells them apart from real days.
     */
    private void addDatePlaceholder(List<DateBean> dates, int count, String month) {
        for (int i = 0; i < count; i++) {
            DateBean date = new DateBean();
            date.setMonthStr(month);
            dates.add(date);
        }
    }

    /**
     * Maps the DAY_OF_WEEK values "1" to "7" to fixed label strings and returns any other input
     * unchanged.
     */
    private String getWeekStr(String week) {
        if ("1".equals(week)) {
            return "天";
        } else if ("2".equals(week)) {
            return "一";
        } else if ("3".equals(week)) {
            return "二";
        } else if ("4".equals(week)) {
            return "三";
        } else if ("5".equals(week)) {
            return "四";
        } else if ("6".equals(week)) {
            return "五";
        } else if ("7".equals(week)) {
            return "六";
        }
        return week;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    private OnDateSelected onDateSelected;

    /**
     * Receives "yyyy-MM-dd" strings; a missing end is passed as "", and reSet passes "" for both.
     */
    public interface OnDateSelected {
        void selected(String start, String end);
    }

    /**
     * Returns 0 with no selection, 1 while only the start is chosen, and 2 for a full range.
     */
    public int getChooseType() {
        return (startDate != null ? 1 : 0) + (endDate != null ? 1 : 0);
    }

    public String getStartDate() {
        return startDate != null ? simpleDateFormat.format(startDate.getDate()) : null;
    }

    public String getEndDate() {
        return endDate != null ? simpleDateFormat.format(endDate.getDate()) : null;
    }

    /**
     * Returns 0 when no start is chosen.
     */
    public int getStartDateInt() {
        return startDate != null ? Integer.parseInt(simpleDateFormat1.format(startDate.getDate())) : 0;
    }

    public int getEndDateInt() {
        return endDate != null ? Integer.parseInt(simpleDateFormat1.format(endDate.getDate())) : 0;
    }

    /**
     * Expects strings that begin with "yyyy-MM-dd"; a start shorter than ten characters changes
     * nothing. An end equal to the start is treated as no end.
     */
    public void setDefaultChooseDate(String start, String end){
        if(!TextUtils.isEmpty(start) && start.length() >= 10){
            // The first seven characters match the month string that days() stores on each entry,
            // and the day loses its leading zero to match the day text, which has no padding; for
            // example, "07" becomes "7".
            String startMonth = start.substring(0, 7);
            String startDay = start.substring(8, 10);
            if(startDay.startsWith("0")){
                startDay = startDay.substring(1);
            }

            // Without an end date, a sentinel that matches no day is used
            boolean hasEnd = !TextUtils.isEmpty(end) && end.length() >= 10 && !end.equals(start);
            String endMonth = hasEnd ? end.substring(0, 7) : "bubbbb";
            String endDay = hasEnd ? end.substring(8, 10) : "bubbbb";
            if(endDay.startsWith("0")){
                endDay = endDay.substring(1);
            }

            // The old ends are reset by index before the search, and the days in between are
            // cleared while both ends are still set.
            if(startDate != null){
                int pos = adapter.data.indexOf(startDate);
                adapter.data.get(pos).setItemState(DateBean.ITEM_STATE_NORMAL);
                if(endDate != null){
                    pos = adapter.data.indexOf(endDate);
                    adapter.data.get(pos).setItemState(DateBean.ITEM_STATE_NORMAL);
                    clearState();
                    endDate = null;
                }
            }

            int index = -1, index1 = -1;
            for(int i = 0; i < adapter.data.size(); i++){
                DateBean dateBean = adapter.data.get(i);
                if (dateBean.getItemType() == DateBean.item_type_day) {
                    // Only day entries are checked. The start match is tested first, and the end
                    // match only on other entries, so the same entry can never become both ends.
                    if(startMonth.equals(dateBean.monthStr) && startDay.equals(dateBean.day)){
                        dateBean.setItemState(DateBean.ITEM_STATE_BEGIN_DATE);
                        startDate = dateBean;
                        index1 = i;
                    }else{
                        if(hasEnd){
                            if(endMonth.equals(dateBean.monthStr) && endDay.equals(dateBean.day)){
                                dateBean.setItemState(DateBean.ITEM_STATE_END_DATE);
                                endDate = dateBean;
                                index = i;
                                // The search stops at the end date, so an end that comes before
                                // the start in the list leaves the start unmatched.
                                break;
                            }
                        }
                    }
                }
            }

            if(index1 > 0 && index > 0){
                setState();
            }

            adapter.notifyDataSetChanged();

            // Scrolls to about one week row before the end day, or before the start day when no
            // end was found; negative positions are clamped to 0.
            int pos = 0;
            if(index > 0){
                pos = index - 7;
            }else {
                pos = index1 - 7;
            }

            if(pos < 0){
                pos = 0;
            }

            recyclerView.scrollToPosition(pos);
        }
    }

    /**
     * Displays the shared data list. It turns item clicks into positions and leaves all selection
     * logic to the listener.
     */
    public static class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Filled and changed directly by CalendarList; changes show only after one of the notify
         * calls there.
         */
        ArrayList<DateBean> data = new ArrayList<>();

        public CalendarAdapter() {
            super();
        }

        private OnRecyclerviewItemClick onRecyclerviewItemClick;

        public OnRecyclerviewItemClick getOnRecyclerviewItemClick() {
            return onRecyclerviewItemClick;
        }

        public void setOnRecyclerviewItemClick(OnRecyclerviewItemClick onRecyclerviewItemClick) {
            this.onRecyclerviewItemClick = onRecyclerviewItemClick;
        }

        public interface OnRecyclerviewItemClick {
            void onItemClick(View view, int postion);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == DateBean.item_type_day) {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
                DayViewHolder dayViewHolder = new DayViewHolder(rootView);
                dayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRecyclerviewItemClick != null) {
                            // Reads the position when the tap happens, so a recycled holder always
                            // reports the entry it currently shows.
                            onRecyclerviewItemClick.onItemClick(view, dayViewHolder.getLayoutPosition());
                        }
                    }
                });
                return dayViewHolder;
            } else if (viewType == DateBean.item_type_month) {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_month, parent, false);
                MonthViewHolder monthViewHolder = new MonthViewHolder(rootView);
                monthViewHolder.itemView.setOnClickListener(view -> {
                    if (onRecyclerviewItemClick != null) {
                        onRecyclerviewItemClick.onItemClick(view, monthViewHolder.getLayoutPosition());
                    }
                });
                return monthViewHolder;
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Anything that is not a month header is bound as a day, so placeholders get an empty
            // day text and the colors of their state.
            if (holder instanceof MonthViewHolder) {
                ((MonthViewHolder) holder).tv_month.setText(data.get(position).getMonthStr());
            } else {
                DayViewHolder dayViewHolder = (DayViewHolder) holder;
                dayViewHolder.tv_day.setText(data.get(position).getDay());

                DateBean dateBean = data.get(position);
                // Both range ends use one highlight color, the days between them use a second
                // color, and all other cells get a white background with black text.
                if (dateBean.getItemState() == DateBean.ITEM_STATE_BEGIN_DATE || dateBean.getItemState() == DateBean.ITEM_STATE_END_DATE) {
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#ff0e93f7"));
                    dayViewHolder.tv_day.setTextColor(Color.WHITE);
                } else if (dateBean.getItemState() == DateBean.ITEM_STATE_SELECTED) {
                    dayViewHolder.itemView.setBackgroundColor(Color.parseColor("#ff2ccefd"));
                    dayViewHolder.tv_day.setTextColor(Color.WHITE);
                } else {
                    dayViewHolder.itemView.setBackgroundColor(Color.WHITE);
                    dayViewHolder.tv_day.setTextColor(Color.BLACK);
                }
            }
        }

        /**
         * Entry types double as view types, which is how onCreateViewHolder chooses between the
         * day and month layouts.
         */
        @Override
        public int getItemViewType(int position) {
            return data.get(position).getItemType();
        }

        public class DayViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_day;
            public TextView tv_check_in_check_out;

            public DayViewHolder(View view) {
                super(view);
                tv_day = view.findViewById(R.id.tv_day);
                tv_check_in_check_out = view.findViewById(R.id.tv_check_in_check_out);
            }
        }

        public class MonthViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_month;


            public MonthViewHolder(View view) {
                super(view);
                tv_month = view.findViewById(R.id.tv_month);
            }
        }
    }
}

// Stand-in for AigeStudio DatePicker (cn.aigestudio.datepicker.views), not the library: a one-month calendar to pick a day from.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.aigestudio.datepicker.cons.DPMode;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows one month as rows of weeks (Sunday first) under a title with arrows to the previous and
 * next month. In SINGLE mode a tapped day is marked and reported as "yyyy-MM-dd"; with today
 * display on, today is shown in red.
 */
public class DatePicker extends LinearLayout {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#FFB74D");

    private final TextView titleView;
    private final LinearLayout weeksView;
    private OnDatePickedListener onDatePickedListener;
    private DPMode mode = DPMode.NONE;
    private boolean todayDisplay = true;
    private int year;
    private int month;
    private String selectedDate;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("<");
        titleView = cell("");
        TextView next = cell(">");
        // Months change here only by tapping these arrows; in the AigeStudio library the month is
        // changed by swiping the calendar.
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
            }
        });
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        LinearLayout weekdays = new LinearLayout(context);
        for (String weekday : WEEKDAYS) {
            weekdays.addView(cell(weekday), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays);
        weeksView = new LinearLayout(context);
        weeksView.setOrientation(VERTICAL);
        addView(weeksView);
        Calendar now = Calendar.getInstance();
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Shows the given month (1 to 12) of the given year. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        titleView.setText(String.format(Locale.getDefault(), "%d年%d月", year, month));
        weeksView.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar today = Calendar.getInstance();
        LinearLayout week = null;
        for (int i = 0; i < leading + days; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                weeksView.addView(week);
            }
            TextView dayView = cell("");
            if (i >= leading) {
                final int day = i - leading + 1;
                final String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
                dayView.setText(String.valueOf(day));
                if (todayDisplay && today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month
                        && today.get(Calendar.DAY_OF_MONTH) == day) {
                    dayView.setTextColor(Color.RED);
                }
                if (date.equals(selectedDate)) {
                    dayView.setBackgroundColor(SELECTED_COLOR);
                }
                dayView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mode != DPMode.SINGLE) {
                            return;
                        }
                        selectedDate = date;
                        setDate(DatePicker.this.year, DatePicker.this.month);
                        if (onDatePickedListener != null) {
                            onDatePickedListener.onDatePicked(date);
                        }
                    }
                });
            }
            week.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // pad the last week so its days keep their columns
        while (week != null && week.getChildCount() < 7) {
            week.addView(cell(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setMode(DPMode mode) {
        this.mode = mode;
    }

    public void setTodayDisplay(boolean todayDisplay) {
        this.todayDisplay = todayDisplay;
        setDate(year, month);
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }
}

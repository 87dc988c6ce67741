// Stand-in for Android-PickerView's TimePickerView (not the real library): wheels for the date and time parts the options switch on, in a bottom dialog; confirm reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The day wheel starts at 1–31 whatever the month and is narrowed only once readDate
            // runs, whereas the library fits the day range to the current month from the start.
            p.setMinValue(RANGES[i][0]);
            p.setMaxValue(RANGES[i][1]);
            int value = calendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            p.setValue(value);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> {
                Date date = readDate();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(date);
                }
            });
            pickers[i] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** The date of the wheels; parts without a wheel stay at the current time. The day is kept within its month. */
    private Date readDate() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (pickers[2] != null) {
            pickers[2].setMaxValue(maxDay);
            c.set(Calendar.DAY_OF_MONTH, pickers[2].getValue());
        } else {
            c.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH), maxDay));
        }
        return c.getTime();
    }

    @Override
    protected void onSubmit(View clicked) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(readDate(), clicked);
        }
    }
}

/*
 * Popup with a single-date `DatePicker` that opens on the current year and month and posts the
 * picked date on `RxBus` when confirm is tapped. `pickType` decides both the check and the event.
 * Types 1 and 3 reject dates before today; 1 posts "choose_time" and 3 posts "choose_start_time".
 * Type 2 posts "change_birth" with no date check. The accepted date is held in `selectedDate`
 * between the picker callback and the confirm click. A tap above the `ll_popu` view dismisses the
 * popup.
 */
package app.ui.recorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.aigestudio.datepicker.views.DatePicker;

import com.torletia.student.R;

import app.common.DateUtils;
import app.net.RxBus;
import app.util2.AppUtils;
import cn.aigestudio.datepicker.cons.DPMode;

public class DatePickerPopup extends PopupWindow {

    public View contentView;
    public DatePicker datePicker;
    public TextView endTimeView;
    public TextView confirmButton;
    public String selectedDate;

    public DatePickerPopup(Context context, int pickType) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.window_datepicker, null);
        datePicker = contentView.findViewById(R.id.datePicker);
        endTimeView = contentView.findViewById(R.id.tv_end_time);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        // 设置弹窗内容
        setContentView(contentView);
        // 设置弹窗的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可获取焦点
        setFocusable(true);
        // 设置弹窗的背景
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        datePicker.setTodayDisplay(false);
        long currentTimeInMillis = System.currentTimeMillis();
        // The today string is kept and reused as the baseline when picked dates are compared.
        String today = DateUtils.formatTime("yyyy-MM-dd", currentTimeInMillis);
        String[] split = today.split("-");
        // split[1] is the two-digit month from the yyyy-MM-dd pattern; e.g. month text 03 gives 3
        // and 11 gives 11.
        char c = split[1].charAt(0);
        char c1 = split[1].charAt(1);
        // 月份以0开头时去掉前导0
        if (("" + c).equals("0")) {
            datePicker.setDate(Integer.parseInt(split[0]), Integer.parseInt("" + c1));
        } else {
            datePicker.setDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }

        datePicker.setMode(DPMode.SINGLE);
        datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                if (pickType == 1) {
                    // Both strings are parsed with the same pattern so they compare at day
                    // granularity; today itself is accepted because only strictly earlier values
                    // are rejected.
                    long currenttimeM = DateUtils.parseTime("yyyy-MM-dd", today);
                    long selecttimeM = DateUtils.parseTime("yyyy-MM-dd", date);
                    if (selecttimeM < currenttimeM) {
                        AppUtils.showConfirmDialog(context, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u4eca\u5929");
                        // Returns without touching selectedDate, so any previously accepted date
                        // stays selected.
                        return;
                    } else {
                        selectedDate = date;
                        endTimeView.setText("\u7ed3\u675f\u65f6\u95f4" + date);
                    }
                } else if (pickType == 3) {
                    long currenttimeM = DateUtils.parseTime("yyyy-MM-dd", today);
                    long selecttimeM = DateUtils.parseTime("yyyy-MM-dd", date);
                    if (selecttimeM < currenttimeM) {
                        AppUtils.showConfirmDialog(context, "\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u5c0f\u4e8e\u4eca\u5929");
                        return;
                    } else {
                        selectedDate = date;
                        endTimeView.setText("\u7ed3\u675f\u65f6\u95f4" + date);
                    }
                } else {
                    selectedDate = date;
                    endTimeView.setText("\u9009\u62e9\u65f6\u95f4" + date);
                }
            }
        });

        //确定事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no date chosen nothing is posted and the popup stays open.
                if (!AppUtils.isEmptyString(selectedDate)) {
                    if (pickType == 1) {
                        RxBus.getDefault().post("choose_time", selectedDate);
                    } else if (pickType == 3) {
                        RxBus.getDefault().post("choose_start_time", selectedDate);
                    } else if (pickType == 2) {
                        //设置生日
                        RxBus.getDefault().post("change_birth", selectedDate);
                    }

                    // A pickType other than 1, 2 or 3 closes the popup without posting.
                    dismiss();
                } else {
                    AppUtils.showConfirmDialog(context, "\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
                }

            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = contentView.findViewById(R.id.ll_popu);
                int topY = view.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP above the top of ll_popu dismisses; every touch is
                    // consumed.
                    if (y < topY) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

}

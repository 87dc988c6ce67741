// Stand-in for Android-PickerView's PickerOptions (not the real library): the settings the app fills in before it builds an OptionsPickerView or a TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    /** Year, month, day, hours, minutes, seconds: which wheels the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int option1;
    public int option2;
    public boolean cyclic1;

    public String textContentTitle = "";
    /** In sp. */
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;

    public boolean isDialog;
    public boolean isCenterLabel = true;
    public boolean isAlphaGradient;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6F;
    public int x_offset_one;

    public PickerOptions(int buildType) {
    }
}

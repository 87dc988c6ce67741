// Stand-in for Android-PickerView's OnTimeSelectListener (not the real library): told the chosen date when the confirm button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

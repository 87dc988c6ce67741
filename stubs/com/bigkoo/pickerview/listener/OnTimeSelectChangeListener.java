// Stand-in for Android-PickerView's OnTimeSelectChangeListener (not the real library): told the date whenever a wheel moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

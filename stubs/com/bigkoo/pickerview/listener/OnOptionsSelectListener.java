// Stand-in for Android-PickerView's OnOptionsSelectListener (not the real library): told the chosen positions when the confirm button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

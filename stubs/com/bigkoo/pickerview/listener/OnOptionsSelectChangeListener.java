// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not the real library): told the positions whenever the wheel moves.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

// Stand-in for Android-PickerView's WheelView (com.contrarywind.adapter), not served by any registry here: only the members this app calls.
package com.contrarywind.adapter;

/**
 * Supplies the items a WheelView scrolls through.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

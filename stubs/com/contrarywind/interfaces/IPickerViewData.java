// Stand-in for Android-PickerView's IPickerViewData (not the real library): an item that names the text a picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

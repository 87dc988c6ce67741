// Stand-in for Android-PickerView's OptionsPickerView (not the real library): one wheel of items in a bottom dialog; confirm reports the chosen position.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * This stub has only one wheel, with no two- or three-list setPicker as in the library, so both
 * listeners always get 0 for the second and third positions.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The items of the one wheel; an IPickerViewData shows its own text, anything else its toString(). */
    public void setPicker(List<T> optionsItems) {
        int count = optionsItems == null ? 0 : optionsItems.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            T item = optionsItems.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(options.cyclic1);
        wheel.setValue(Math.max(0, Math.min(options.option1, labels.length - 1)));
        wheel.setEnabled(count > 0);
    }

    @Override
    protected void onSubmit(View clicked) {
        if (options.optionsSelectListener != null && wheel.isEnabled()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, clicked);
        }
    }
}

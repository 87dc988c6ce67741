package com.torletia.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * RadioGroup whose RadioButtons may sit inside other layouts (each option is wrapped in a
 * RippleView). Checking one of these nested buttons unchecks the one checked before, as a plain
 * RadioGroup does only for its direct children.
 */
public class MultipleRadioGroup extends RadioGroup {

    private RadioButton checkedButton;

    private final CompoundButton.OnCheckedChangeListener nestedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                onNestedChecked((RadioButton) buttonView);
            } else if (buttonView == checkedButton) {
                checkedButton = null;
            }
        }
    };

    public MultipleRadioGroup(Context context) {
        super(context);
    }

    public MultipleRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every way of adding a child ends here; direct RadioButtons stay with RadioGroup. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!(child instanceof RadioButton)) {
            watchRadioButtons(child);
        }
    }

    private void watchRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.isChecked()) {
                onNestedChecked(button);
            }
            button.setOnCheckedChangeListener(nestedListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void onNestedChecked(RadioButton button) {
        if (checkedButton != null && checkedButton != button) {
            checkedButton.setChecked(false);
        }
        checkedButton = button;
    }
}

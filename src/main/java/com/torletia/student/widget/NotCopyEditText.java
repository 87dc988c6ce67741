package com.torletia.student.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for the pupil's own reading notes: cut, copy and paste from the text menu do nothing, so a
 * text cannot be pasted in from elsewhere. The screens also turn off long press and selection.
 */
public class NotCopyEditText extends AppCompatEditText {

    public NotCopyEditText(Context context) {
        super(context);
    }

    public NotCopyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotCopyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The clipboard items are swallowed (true = handled, nothing done); others work as usual. */
    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.cut || id == android.R.id.copy || id == android.R.id.paste
                || id == android.R.id.pasteAsPlainText) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}

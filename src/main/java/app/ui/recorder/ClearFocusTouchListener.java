/*
 * Touch listener that clears focus from one `NotCopyEditText` whenever the view it is attached to
 * is touched.
 */
package app.ui.recorder;

import android.view.MotionEvent;
import android.view.View;

import com.torletia.student.widget.NotCopyEditText;

/**
 * 触摸时清除输入框焦点
 */
public class ClearFocusTouchListener implements View.OnTouchListener {

    public final NotCopyEditText editText;

    public ClearFocusTouchListener(NotCopyEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        editText.clearFocus();
        // Returning false lets the touch continue to the view's own handling.
        return false;
    }
}

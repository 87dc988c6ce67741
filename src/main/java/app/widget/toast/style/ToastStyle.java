package app.widget.toast.style;

import android.view.Gravity;

/**
 * Where the app's toasts appear: centred low on the screen.
 */
public class ToastStyle {

    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public int getYOffset() {
        return 200;
    }
}

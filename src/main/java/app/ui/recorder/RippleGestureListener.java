/*
 * Gesture callbacks for a RippleView. Single taps are accepted by returning true and do nothing
 * else. A long press starts the ripple animation at the touch point and marks the view as
 * long-pressed.
 */
package app.ui.recorder;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.torletia.student.widget.RippleView;

public class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RippleView rippleView;

    public RippleGestureListener(RippleView rippleView) {
        super();
        this.rippleView = rippleView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // The ripple starts before the long-press flag is set, so the flag is still false while
        // animateRipple runs.
        rippleView.animateRipple(e);
        rippleView.setLongPressed(true);
    }
}

package com.torletia.student.widget;

import app.ui.recorder.RippleGestureListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Wraps an option (a RadioButton) and draws a grey ripple over it when it is tapped. The touch still
 * goes to the child. A long press keeps the ripple at full size until the finger is lifted.
 */
public class RippleView extends RelativeLayout {

    private static final int RIPPLE_DURATION = 300;
    private static final int RIPPLE_COLOR = 0x33000000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector gestureDetector;
    private ValueAnimator animator;

    /** Grows from the view's centre instead of the touch point. */
    private boolean centered;
    private boolean longPressed;

    private float rippleX, rippleY;
    /** 0 = no ripple, 1 = ripple covers the whole view. */
    private float progress;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(RIPPLE_COLOR);
        gestureDetector = new GestureDetector(context, new RippleGestureListener(this));
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
    }

    public void setLongPressed(boolean longPressed) {
        this.longPressed = longPressed;
    }

    /** Starts a ripple at the event's point (or at the centre when centered). */
    public void animateRipple(MotionEvent event) {
        rippleX = centered ? getWidth() / 2f : event.getX();
        rippleY = centered ? getHeight() / 2f : event.getY();
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RIPPLE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // The finished ripple is cleared unless a long press holds it.
                if (progress >= 1f && !longPressed) {
                    progress = 0f;
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** Every touch is watched here before the children get it, so a tapped child still ripples. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            // a tap (finger lifted in place)
            animateRipple(event);
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && longPressed) {
            setLongPressed(false);
            progress = 0f;
            invalidate();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress > 0f) {
            // The farthest corner is at most the diagonal away.
            float maxRadius = (float) Math.hypot(getWidth(), getHeight());
            canvas.drawCircle(rippleX, rippleY, maxRadius * progress, paint);
        }
    }
}

// Stand-in for DragPhotoView (com.wingsofts.dragphotoview), not the library: an image that can be tapped or dragged down to close.
package com.wingsofts.dragphotoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A tap reports onTap. Dragging moves the image with the finger and shrinks it (not below the min
 * scale) the further it is pulled down; released more than a fifth of its height below its start
 * it reports onExit with its translation and scale, otherwise it springs back.
 */
public class DragPhotoView extends AppCompatImageView {

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public interface OnExitListener {
        void onExit(DragPhotoView view, float translateX, float translateY, float scaleX, float scaleY);
    }

    private final int touchSlop;
    private OnTapListener onTapListener;
    private OnExitListener onExitListener;
    private float minScale = 0.5f;
    private float downX;
    private float downY;
    private boolean moved;
    private boolean dragging;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        onExitListener = listener;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /** Called by the exit animation before it moves the view: drops the drag offset, keeps the shrunk size. */
    public void finishAnimationCallBack() {
        dragging = false;
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(minScale);
        setScaleY(minScale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moved = true;
                }
                if (!dragging && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float scale = Math.max(minScale, 1 - Math.max(0, dy) / Math.max(1, getHeight()));
                    setTranslationX(dx);
                    setTranslationY(dy);
                    setScaleX(scale);
                    setScaleY(scale);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (dy > getHeight() / 5f && onExitListener != null) {
                        onExitListener.onExit(this, getTranslationX(), getTranslationY(), getScaleX(), getScaleY());
                    } else {
                        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                    }
                } else if (!moved && onTapListener != null) {
                    onTapListener.onTap(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

// Stand-in for RollViewPager (com.jude.rollviewpager), not the library: a ViewPager that turns its pages by itself and reports taps.
package com.jude.rollviewpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Holds a ViewPager (getViewPager) and an optional hint view over its bottom. With a play delay
 * above 0 and more than one page it moves to the next page every delay ms, the slide taking the
 * animation duration; a tap reports the page index to the OnItemClickListener.
 */
public class RollPagerView extends FrameLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector tapDetector;
    private View hintView;
    private OnItemClickListener onItemClickListener;
    private int playDelay;
    private int animationDuration;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (playDelay <= 0 || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            slideToNext();
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                PagerAdapter adapter = viewPager.getAdapter();
                if (onItemClickListener != null && adapter != null && adapter.getCount() > 0) {
                    int position = viewPager.getCurrentItem();
                    if (adapter instanceof LoopPagerAdapter) {
                        position = position % ((LoopPagerAdapter) adapter).getRealCount();
                    }
                    onItemClickListener.onItemClick(position);
                }
                return false;
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            viewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartPosition(), false);
        }
        restartPlay();
    }

    /** Replaces the view shown over the pager's bottom; null shows none. */
    public void setHintView(View hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        if (hintView != null) {
            addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM));
        }
    }

    /** Delay in ms between automatic page turns; 0 or less stops them. */
    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        restartPlay();
    }

    /** Duration in ms of an automatic page turn. */
    public void setAnimationDurtion(int duration) {
        this.animationDuration = duration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(playNext);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    private void restartPlay() {
        handler.removeCallbacks(playNext);
        if (playDelay > 0) {
            handler.postDelayed(playNext, playDelay);
        }
    }

    /** Moves to the next page (wrapping to the first), dragging it over animationDuration ms. */
    private void slideToNext() {
        int count = viewPager.getAdapter().getCount();
        int next = (viewPager.getCurrentItem() + 1) % count;
        final int width = viewPager.getWidth();
        if (animationDuration <= 0 || width == 0 || next == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(next, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (viewPager.isFakeDragging()) {
                    viewPager.fakeDragBy(-(value - dragged));
                    dragged = value;
                    if (value == width) {
                        viewPager.endFakeDrag();
                    }
                }
            }
        });
        animator.start();
    }
}

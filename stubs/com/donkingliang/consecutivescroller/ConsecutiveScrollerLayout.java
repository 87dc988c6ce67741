// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), not the library: a vertical layout whose children scroll as one.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Stacks its children (also those from XML) top to bottom in one column and scrolls the column;
 * scrollable children such as RecyclerViews take part through nested scrolling.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    /** Listener for the child that stays pinned at the top; the app's listener has no callback of its own. */
    public interface OnPermanentStickyChangeListener {
    }

    private final LinearLayout column;
    private OnPermanentStickyChangeListener onPermanentStickyChangeListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child) {
        column.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        column.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        column.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        column.addView(child, index, params);
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
        onPermanentStickyChangeListener = listener;
    }
}

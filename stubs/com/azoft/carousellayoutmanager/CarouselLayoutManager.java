// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), not the library: lays items out in a row around a centred item.
package com.azoft.carousellayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the item nearest the scroll position in the middle of the list and up to maxVisibleItems
 * items on each side of it, one item size apart (all items are taken to be as big as the first).
 * With circleLayout the items repeat without end. The PostLayoutListener may transform each child
 * by its distance from the centre; OnCenterItemSelectionListeners hear when the centred item changes.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public interface PostLayoutListener {
        /** itemPositionToCenterDiff: how many item sizes the child is away from the centre (signed). */
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int orientation;
    private final boolean circleLayout;
    private final List<OnCenterItemSelectionListener> onCenterItemSelectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int scrollOffset;
    private int itemWidth;
    private int itemHeight;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        onCenterItemSelectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        itemWidth = 0;
        itemHeight = 0;
        scrollOffset = 0;
        removeAllViews();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            selectCenter(RecyclerView.NO_POSITION);
            return;
        }
        if (itemWidth == 0 || itemHeight == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            removeAndRecycleView(first, recycler);
        }
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = getOffsetForPosition(position);
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int distance = getOffsetForPosition(position) - scrollOffset;
        recyclerView.smoothScrollBy(orientation == HORIZONTAL ? distance : 0, orientation == HORIZONTAL ? 0 : distance);
    }

    /** Distance to scroll so that the nearest item sits exactly in the middle. */
    public int getOffsetCenterView() {
        int itemSize = getItemSize();
        if (itemSize == 0) {
            return 0;
        }
        return Math.round(scrollOffset / (float) itemSize) * itemSize - scrollOffset;
    }

    private int getItemSize() {
        return orientation == HORIZONTAL ? itemWidth : itemHeight;
    }

    private int getOffsetForPosition(int position) {
        int itemSize = getItemSize();
        int count = getItemCount();
        if (!circleLayout || count == 0) {
            return position * itemSize;
        }
        int nearest = itemSize == 0 ? 0 : Math.round(scrollOffset / (float) itemSize);
        int delta = Math.floorMod(position - Math.floorMod(nearest, count), count);
        if (delta > count / 2) {
            delta -= count;
        }
        return (nearest + delta) * itemSize;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemSize = getItemSize();
        int count = state.getItemCount();
        if (count == 0 || itemSize == 0 || getChildCount() == 0) {
            return 0;
        }
        int newOffset = scrollOffset + delta;
        if (!circleLayout) {
            newOffset = Math.max(0, Math.min((count - 1) * itemSize, newOffset));
        }
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        fill(recycler, state);
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int itemSize = getItemSize();
        if (itemSize == 0) {
            return;
        }
        boolean horizontal = orientation == HORIZONTAL;
        float center = scrollOffset / (float) itemSize;
        int nearest = Math.round(center);
        int range = circleLayout ? Math.min(maxVisibleItems, (count - 1) / 2) : maxVisibleItems;
        for (int i = nearest - range; i <= nearest + range; i++) {
            int position = circleLayout ? Math.floorMod(i, count) : i;
            if (position < 0 || position >= count) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            float diff = i - center;
            // Children here sit one full item size apart for each position away from the centre;
            // the library's layout manager spaces them more tightly the farther they are from the
            // centre.
            int centerX = getWidth() / 2 + (horizontal ? Math.round(diff * itemSize) : 0);
            int centerY = getHeight() / 2 + (horizontal ? 0 : Math.round(diff * itemSize));
            layoutDecorated(child, centerX - width / 2, centerY - height / 2,
                    centerX - width / 2 + width, centerY - height / 2 + height);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, diff, orientation);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        selectCenter(circleLayout ? Math.floorMod(nearest, count) : Math.max(0, Math.min(count - 1, nearest)));
    }

    private void selectCenter(int position) {
        if (position != centerItemPosition) {
            centerItemPosition = position;
            for (OnCenterItemSelectionListener listener : onCenterItemSelectionListeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }
}

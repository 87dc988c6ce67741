// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), not the library: snaps a carousel to its nearest item.
package com.azoft.carousellayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/** When scrolling stops, scrolls on until the nearest item is exactly in the middle. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        int offset = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
        if (offset != 0) {
            if (layoutManager.canScrollHorizontally()) {
                recyclerView.smoothScrollBy(offset, 0);
            } else {
                recyclerView.smoothScrollBy(0, offset);
            }
        }
    }
}

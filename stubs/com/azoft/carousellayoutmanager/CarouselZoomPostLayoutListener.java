// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), not the library: shrinks carousel items away from the centre.
package com.azoft.carousellayoutmanager;

import android.view.View;

/** The centred item is full size; each item size of distance from the centre makes a child smaller. */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = 1f / (1f + 0.4f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}

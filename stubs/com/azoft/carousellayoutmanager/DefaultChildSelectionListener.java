// Stand-in for CarouselLayoutManager (com.azoft.carousellayoutmanager), not the library: handles taps on carousel items.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A tap on the centred item goes to the listener; a tap on another item scrolls it to the centre. */
public class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }

    /**
     * This stub is built through a public constructor; the library's constructor is protected, and
     * its static initCenterItemListener, which takes these same arguments, creates the listener.
     */
    public DefaultChildSelectionListener(final OnCenterItemClickListener listener, final RecyclerView recyclerView,
                                         final CarouselLayoutManager carouselLayoutManager) {
        final View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = recyclerView.getChildLayoutPosition(v);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (position == carouselLayoutManager.getCenterItemPosition()) {
                    listener.onCenterItemClicked(recyclerView, carouselLayoutManager, v);
                } else {
                    recyclerView.smoothScrollToPosition(position);
                }
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }
}

// Stand-in for IRecyclerView (com.aspsine.irecyclerview), not the library: callback of IRecyclerView's load-more footer.
package com.aspsine.irecyclerview;

import android.view.View;

/** Called when the list is scrolled to its end while the footer is idle; gets the footer view. */
public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}

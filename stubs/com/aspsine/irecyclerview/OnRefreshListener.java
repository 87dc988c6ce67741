// Stand-in for IRecyclerView (com.aspsine.irecyclerview), not the library: callback of IRecyclerView's pull-to-refresh.
package com.aspsine.irecyclerview;

/** Called when the user pulls the list down far enough to refresh it. */
public interface OnRefreshListener {
    void onRefresh();
}

// Stand-in for RollViewPager (com.jude.rollviewpager), not the library: tap callback of a RollPagerView page.
package com.jude.rollviewpager;

/** Gets the index of the tapped page (for a looping adapter: the index in its real list). */
public interface OnItemClickListener {
    void onItemClick(int position);
}

// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener), not the library: tab selection callback of the tab layouts.
package com.flyco.tablayout.listener;

/** onTabSelect when another tab is chosen, onTabReselect when the current tab is tapped again. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

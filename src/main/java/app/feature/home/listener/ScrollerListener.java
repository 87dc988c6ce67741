/*
 * Listener for ConsecutiveScrollerLayout permanent-sticky changes that keeps a reference to the
 * home page fragment given at construction.
 */
package app.feature.home.listener;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.torletia.student.ui.feature.home.HomePageFragment;

public final class ScrollerListener implements ConsecutiveScrollerLayout.OnPermanentStickyChangeListener {
  public final HomePageFragment fragment;

  public ScrollerListener(HomePageFragment fragment) {
    super();
    this.fragment = fragment;
  }
}

/*
 * Redraws a tab's course list on each emission by resetting the adapter's play position and then
 * notifying the adapter that all data changed.
 */
package app.feature.eagle.fragment;

import com.torletia.student.ui.adapter.CourseListAdapter;
import com.torletia.student.ui.feature.eagle.fragment.TabFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class TabRefreshConsumer implements Consumer {
  public final TabFragment fragment;

  @Override
  public final void accept(Object value) {
    // playPosition is static, so this reset applies to every CourseListAdapter, and it must happen
    // before the redraw so rows bind with -1.
    CourseListAdapter.playPosition = -1;
    fragment.courseListAdapter.notifyDataSetChanged();
  }

  public TabRefreshConsumer(TabFragment fragment) {
    super();
    this.fragment = fragment;
  }
}

/*
 * Opens the month's top readers screen from the home page whenever any item in the list is
 * clicked.
 */
package app.feature.home.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;

import com.torletia.student.ui.activity.TopPeopleMonthActivity;
import com.torletia.student.ui.feature.home.HomePageFragment;

public final class TopPeopleMonthClickListener implements OnItemClickListener {
  public final HomePageFragment fragment;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter, view and position are ignored, so every row leads to the same screen.
    fragment.startActivity(TopPeopleMonthActivity.class);
  }

  public TopPeopleMonthClickListener(HomePageFragment fragment) {
    super();
    this.fragment = fragment;
  }
}

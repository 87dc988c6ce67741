/*
 * Opens the book detail screen for a clicked recently-read row and passes both its book id and its
 * read id.
 */
package app.feature.home.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.RecentlyReadBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.home.HomePageFragment;

public final class RecentReadClickListener implements OnItemClickListener {
  public final HomePageFragment fragment;

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(fragment.requireContext(), BookDetailActivity.class);
    // The bean is looked up by the click position in the adapter's current data list, so the
    // position must index that list.
    RecentlyReadBean bean = (RecentlyReadBean) adapter.getData().get(position);
    intent.putExtra("BOOKID", bean.getBookId());
    intent.putExtra("READID", bean.getReadId());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Both ids go in as extras, the activity starts in a new task, and the action is set to
    // "current", which the detail screen can tell apart from a launch with no action.
    intent.setAction("current");
    fragment.startActivity(intent);
  }

  public RecentReadClickListener(HomePageFragment fragment) {
    super();
    this.fragment = fragment;
  }
}

/*
 * Opens the book detail screen for a clicked hot-book banner item, passing the book id as the int
 * extra BOOKID.
 */
package app.feature.home.listener;

import android.content.Intent;

import com.youth.banner.listener.OnBannerListener;
import com.torletia.student.bean.HotBookList;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.home.HomePageFragment;

public final class HotBookBannerListener implements OnBannerListener {
  public final HomePageFragment fragment;

  @Override
  public final void OnBannerClick(Object data, int position) {
    HotBookList list = (HotBookList) data;
    Intent intent = new Intent(fragment.requireContext(), BookDetailActivity.class);
    // bookId is held as a string and parsed here, so "7" becomes 7, and a non-numeric id throws
    // NumberFormatException before anything starts.
    intent.putExtra("BOOKID", Integer.parseInt(list.bookId));
    // The activity is started in a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    fragment.startActivity(intent);
  }

  public HotBookBannerListener(HomePageFragment fragment) {
    super();
    this.fragment = fragment;
  }
}

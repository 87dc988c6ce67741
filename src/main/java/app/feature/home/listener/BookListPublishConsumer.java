/*
 * Turns an emitted book id string into a publish request on the book list fragment's presenter,
 * paired with the saved token.
 */
package app.feature.home.listener;

import app.pref.util.SpUtils;

import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.ui.feature.home.BookListFragment;
import com.torletia.student.ui.feature.home.bookList.BookListPresenter;

import io.reactivex.rxjava3.functions.Consumer;

public final class BookListPublishConsumer implements Consumer {
  public final BookListFragment fragment;

  @Override
  public final void accept(Object value) {
    String bookId = (String) value;
    // The id is parsed as a decimal int, so "42" becomes 42, and a non-numeric string throws
    // NumberFormatException before any request is sent.
    fragment.mPresenter.publishRequest(new GetBookDetailBean(SpUtils.getToken(), Integer.parseInt(bookId)));
  }

  public BookListPublishConsumer(BookListFragment fragment) {
    super();
    this.fragment = fragment;
  }
}

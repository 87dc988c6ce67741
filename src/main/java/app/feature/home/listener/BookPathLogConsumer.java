/*
 * Logs each emitted book path at error level under the BookListFragment tag, with a fixed prefix
 * before it.
 */
package app.feature.home.listener;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class BookPathLogConsumer implements Consumer {
  public static final BookPathLogConsumer instance = new BookPathLogConsumer();

  @Override
  public final void accept(Object value) {
    String path = (String) value;
    Log.e("BookListFragment", "\u8bfb\u4e66\u8def\u5f84 = " + path);
  }
}

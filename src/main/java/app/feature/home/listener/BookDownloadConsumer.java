/*
 * Starts a book download from an emitted path through the shared ConfigHolder, which keeps the
 * current path and task, and shows a short toast when a download begins.
 */
package app.feature.home.listener;

import app.recorder.ConfigHolder;
import app.core.client.widget.config.CacheConfig;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class BookDownloadConsumer implements Consumer {
  public static final BookDownloadConsumer instance = new BookDownloadConsumer();

  @Override
  public final void accept(Object value) {
    // The emitted value must be a String path.
    String bookPath = (String) value;
    ConfigHolder holder;
    // Lazily creates the shared holder
    synchronized (ConfigHolder.class) {
      if (ConfigHolder.instance == null) {
        ConfigHolder.instance = new ConfigHolder();
      }
      holder = ConfigHolder.instance;
    }
    // Starts a download only when none is running yet
    if (holder.downloadTask == null) {
      // The path is stored on the holder and then passed as the only argument to the task, which
      // reports through the holder's listener.
      holder.bookPath = bookPath;
      (holder.downloadTask = new CacheConfig(holder.listener)).execute(new String[]{holder.bookPath});
      // A path that arrives while downloadTask is already set is dropped with no toast.
      ToastUtils.showShort("\u5f00\u59cb\u4e0b\u8f7d\u56fe\u4e66");
    }
  }
}

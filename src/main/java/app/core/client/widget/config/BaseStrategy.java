package app.core.client.widget.config;

import app.net.RxBus;
import app.recorder.ConfigHolder;

/**
 * What happens when a CacheConfig download ends. By default the holder's task is cleared, so the
 * next tap may download again, and a downloaded file is handed on as "read_book".
 */
public abstract class BaseStrategy {

    /**
     * filePath is null when the download failed.
     */
    public void onDownloaded(String filePath) {
        ConfigHolder.instance.downloadTask = null;
        if (filePath != null) {
            RxBus.getDefault().post("read_book", filePath);
        }
    }
}

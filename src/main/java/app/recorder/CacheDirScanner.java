/*
 * Runs once on the thread CacheManager starts. It records each file's lastModified time in
 * fileTimes, then sets totalSize and fileCount to the sums it found.
 */
package app.recorder;

import java.io.File;

public class CacheDirScanner implements Runnable {
    public final ACache.CacheManager store;

    public CacheDirScanner(ACache.CacheManager store_) {
        this.store = store_;
    }

    @Override
    public void run() {
        File[] files = this.store.dir.listFiles();
        // listFiles returns null when the directory cannot be listed; the totals then stay
        // unchanged.
        if (files != null) {
            int size = 0;
            int count = 0;
            for (File f : files) {
                size = (int) (((long) size) + f.length());
                count++;
                this.store.fileTimes.put(f, Long.valueOf(f.lastModified()));
            }
            this.store.totalSize.set((long) size);
            this.store.fileCount.set(count);
        }
    }
}

/*
 * Scans a disk cache's folder on the calling thread, recording each file's last-modified time and
 * writing the total byte size and file count into the cache's shared counters.
 */
package app.common;

import java.io.File;

public class CacheLoader implements Runnable {

    public final DataCache.DiskCache diskCache;

    public CacheLoader(DataCache.DiskCache cache) {
        diskCache = cache;
    }

    @Override
    public void run() {
        File[] files = diskCache.cacheDir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, and the counters then
        // keep their earlier values.
        if (files != null) {
            int totalSize = 0;
            int fileCount = 0;
            for (File f : files) {
                int size = (int) f.length();
                totalSize += size;
                fileCount++;
                diskCache.fileTimes.put(f, f.lastModified());
            }
            diskCache.totalSize.set(totalSize);
            diskCache.fileCount.set(fileCount);
        }
    }
}

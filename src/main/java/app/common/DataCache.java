/*
 * Keeps one file-based cache per cache folder and process in a static map, stores each key's text
 * in a file named after the key's hash code, and reads it back, deleting entries that have
 * expired. Building a DiskCache starts a background CacheLoader thread that fills the shared
 * timestamps, size and count. Static helpers add up the bytes under the internal and external
 * cache folders and format the total with a unit.
 */
package app.common;

import app.util.StringUtils;
import app.util2.AppUtils;

import android.content.Context;
import android.os.Environment;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DataCache {

    /**
     * The key is the folder's absolute path, an underscore and the process id, so each process
     * gets its own instance for a folder.
     */
    public static Map<String, DataCache> INSTANCES = new HashMap<>();
    public DiskCache cache;

    /**
     * Returns the cache stored in the "ACache" folder of the app's cache directory.
     *
     * @param context
     * @return DataCache
     */
    public static DataCache getInstance(Context context) {
        File f = new File(context.getCacheDir(), "ACache");
        DataCache manager = INSTANCES.get(f.getAbsoluteFile() + "_" + Process.myPid());
        if (manager == null) {
            manager = new DataCache(f, 50 * 1000 * 1000, Integer.MAX_VALUE);
            INSTANCES.put(f.getAbsolutePath() + "_" + Process.myPid(), manager);
        }
        return manager;
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return CacheSize
     * @throws Exception
     */
    public static String formatCacheSize(Context context) throws Exception {
        // The internal cache is always counted, and the external one only when storage is mounted.
        long cacheSize = calculateFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += calculateFolderSize(context.getExternalCacheDir());
        }

        // Each step divides by 1024 once more and returns at the first unit where the next one
        // would be below 1. For example, 1,572,864 bytes is 1536 KB, then 1.5 MB, and the next
        // unit is below 1, so the result is "1.50MB"; under 1024 bytes gives "0K".
        double value = cacheSize / 1024.0;
        if (value < 1) {
            return "0K";
        }

        value = cacheSize / 1024.0 / 1024.0;
        if (value < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double,
            // which is then rounded half-up to two places.
            BigDecimal bg = new BigDecimal(Double.toString(cacheSize / 1024.0));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        value = cacheSize / 1024.0 / 1024.0 / 1024.0;
        if (value < 1) {
            BigDecimal bg = new BigDecimal(
                Double.toString(cacheSize / 1024.0 / 1024.0));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        value = cacheSize / 1024.0 / 1024.0 / 1024.0 / 1024.0;
        if (value < 1) {
            BigDecimal bg = new BigDecimal(
                Double.toString(cacheSize / 1024.0 / 1024.0 / 1024.0));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal bg = new BigDecimal(cacheSize / 1024.0 / 1024.0 / 1024.0 / 1024.0);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存内容
     *
     * @param key
     * @return
     */
    public String getAsString(String key) {
        // getFile also stamps the file and its map entry with the current time, so even a read
        // refreshes the entry.
        File file = cache.getFile(key);
        if (!file.exists()) {
            return null;
        }
        boolean removeFile = false;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            String readString = "";
            String currentLine;
            // Lines are joined with no separator, so line breaks in the stored value are lost.
            while ((currentLine = in.readLine()) != null) {
                readString += currentLine;
            }
            // AppUtils decides expiry from the text itself. An expired entry returns null, and its
            // file is deleted in the finally block after the reader is closed.
            if (!AppUtils.isExpired(readString)) {
                String valStr = readString;
                if (valStr != null && AppUtils.isValidHeader(valStr.getBytes())) {
                    // When AppUtils accepts the text's header, everything up to and including the
                    // first space is dropped.
                    readString = valStr.substring(valStr.indexOf(' ') + 1, valStr.length());
                }
                return readString;
            } else {
                removeFile = true;
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (removeFile) {
                cache.getFile(key).delete();
            }
        }
        return null;
    }

    public DataCache(File cacheDir, long maxSize, int maxCount) {
        // Throws only when the folder is absent and cannot be created.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException(StringUtils
                    .newBuilder("can't make dirs in ").append(cacheDir.getAbsolutePath())
                    .toString());
        }
        cache = new DiskCache(cacheDir, maxSize, maxCount);
    }

    /**
     * 计算文件夹大小
     *
     * @param file
     * @return FolderSize
     * @throws Exception
     */
    public static long calculateFolderSize(File file) throws Exception {
        // Recurses into subfolders. Any exception, including the one from a null listing or a null
        // folder, is printed and the bytes counted so far are returned.
        long size = 0;
        try {
            File[] list = file.listFiles();
            for (int i = 0; i < list.length; i++) {
                // 如果下面还有文件
                if (list[i].isDirectory()) {
                    size = size + calculateFolderSize(list[i]);
                } else {
                    size = size + list[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Holds the folder and the state CacheLoader fills in the background: per-file timestamps in a
     * synchronized map, plus atomic size and count, which stay at zero until the scan finishes.
     */
    public class DiskCache {

        public final Map<File, Long> fileTimes = Collections
                .synchronizedMap(new HashMap<File, Long>());
        public File cacheDir;
        public final AtomicLong totalSize;
        public final AtomicInteger fileCount;

        public DiskCache(File cacheDir, long maxSize, int maxCount) {
            this.cacheDir = cacheDir;
            totalSize = new AtomicLong();
            fileCount = new AtomicInteger();
            new Thread(new CacheLoader(this)).start();
        }

        public final File getFile(String key) {
            // The file name is the key's hashCode in decimal; for example, key "a" maps to file
            // "97".
            File file = new File(cacheDir, key.hashCode() + "");
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            fileTimes.put(file, now);
            return file;
        }
    }

}

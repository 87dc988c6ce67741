/*
 * Caches strings, byte arrays and serialized objects as files in one directory, one file per key,
 * named by the key's hash code. ACache reads and writes those files. Its nested CacheManager
 * tracks each file's last-touch time, the running file count and the total size, and it evicts the
 * least recently touched files when a write would pass either limit. Every write calls forget,
 * then writes, then calls record. Reads touch the file, then drop expired data or strip a header,
 * using the AppUtils checks.
 */
package app.recorder;

import android.content.Context;

import app.util2.AppUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ACache {
    /**
     * Instances are keyed by cache path plus process id, so each process keeps its own ACache per
     * directory.
     */
    public static Map<String, ACache> instances = new HashMap<>();
    public CacheManager store;

    /**
     * Returns the shared cache in the ACache subfolder of the app cache dir. The first call
     * creates it with a 50,000,000-byte size limit and Integer.MAX_VALUE as the count limit.
     * File.toString returns the path, so appending getAbsoluteFile yields the same text as
     * getAbsolutePath, and the lookup key matches the stored key.
     */
    public static ACache getInstance(Context context) {
        File f = new File(context.getCacheDir(), "ACache");
        Map<String, ACache> map = instances;
        StringBuilder sb = new StringBuilder();
        sb.append(f.getAbsoluteFile());
        sb.append("_");
        sb.append(android.os.Process.myPid());
        ACache manager = map.get(sb.toString());
        if (manager == null) {
            manager = new ACache(f, 50000000L, Integer.MAX_VALUE);
            Map<String, ACache> map2 = instances;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(f.getAbsolutePath());
            sb2.append("_");
            sb2.append(android.os.Process.myPid());
            map2.put(sb2.toString(), manager);
        }
        return manager;
    }

    /**
     * Creates the directory if it is absent, and throws RuntimeException if it neither exists nor
     * can be made. Building the CacheManager also starts a background scan of the directory.
     */
    public ACache(File cacheDir, long max_size, int max_count) {
        if (cacheDir.exists() || cacheDir.mkdirs()) {
            this.store = new CacheManager(cacheDir, max_size, max_count);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("can't make dirs in ");
        sb.append(cacheDir.getAbsolutePath());
        throw new RuntimeException(sb.toString());
    }

    /**
     * Serializes value with Java serialization and stores the bytes through putBytes. Any
     * exception is printed and swallowed, so the caller gets no sign of failure.
     */
    public void putObject(String key, Serializable value) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            putBytes(key, baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Reads through getBytes, so the expiry check and header stripping apply before deserializing.
     * Returns null for a missing, expired or unreadable entry.
     */
    public Object getObject(String key) {
        byte[] value = getBytes(key);
        if (value == null) {
            return null;
        }
        ByteArrayInputStream inputStream = null;
        ObjectInputStream ois = null;
        try {
            inputStream = new ByteArrayInputStream(value);
            ois = new ObjectInputStream(inputStream);
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Overwrites the key's file with value as text. forget runs first and record runs in finally,
     * so the file is counted again even when the write throws, and record may evict older files to
     * make room.
     */
    public void putString(String key, String value) {
        File file = this.store.fileFor(key);
        CacheManager.forget(this.store, file);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(file), 1024);
            bw.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            CacheManager.record(this.store, file);
        }
    }

    /**
     * Reads the whole file as text. Returns null when the file is missing or on an I/O error, and
     * touches the file's timestamp even on a miss.
     */
    public String getString(String key) {
        File file = this.store.getAndTouch(key);
        if (!file.exists()) {
            return null;
        }
        String valueStr = null;
        BufferedReader bw = null;
        try {
            bw = new BufferedReader(new FileReader(file));
            valueStr = "";
            char[] buffer = new char[1024];
            while (true) {
                // Reads raw characters, so line breaks in a multi-line value are kept.
                int read = bw.read(buffer);
                if (read == -1) {
                    break;
                }
                // Appends each chunk; a 2500-char file takes reads of 1024, 1024 and 452 before
                // -1.
                valueStr = String.valueOf(valueStr) + new String(buffer, 0, read);
            }
            // Converts the text to bytes with the default charset so the same AppUtils expiry and
            // header checks as getBytes can run.
            byte[] data = valueStr.getBytes();
            if (!AppUtils.isExpiredBytes(data)) {
                if (AppUtils.hasValidHeader(data)) {
                    // Code 32 is a space: everything up to and including the first space is cut,
                    // so "abc 12" becomes "12".
                    valueStr = valueStr.substring(valueStr.indexOf(32) + 1, valueStr.length());
                }
                try {
                    bw.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                return valueStr;
            }
            try {
                bw.close();
            } catch (IOException ex2) {
                ex2.printStackTrace();
            }
            // Expired text is deleted and null is returned; getAndTouch here only resolves the
            // path again.
            this.store.getAndTouch(key).delete();
            return null;
        } catch (IOException ex3) {
            ex3.printStackTrace();
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ex4) {
                    ex4.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ex5) {
                    ex5.printStackTrace();
                }
            }
            // Any other throwable is rethrown once the reader is closed.
            throw th;
        }
    }

    /**
     * Writes raw bytes with the same forget, write, record sequence as putString.
     */
    public void putBytes(String key, byte[] data) {
        File file = this.store.fileFor(key);
        CacheManager.forget(this.store, file);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            CacheManager.record(this.store, file);
        }
    }

    public byte[] readBytes(String key) {
        return getBytes(key);
    }

    /**
     * Reads the whole file with one read call into an array sized by the file length. Returns null
     * when the file is missing, is expired, or any exception occurs.
     */
    public byte[] getBytes(String key) {
        RandomAccessFile RAFile = null;
        boolean removeFile = false;
        try {
            File file = this.store.getAndTouch(key);
            if (!file.exists()) {
                return null;
            }
            RAFile = new RandomAccessFile(file, "r");
            byte[] byteArray = new byte[((int) RAFile.length())];
            RAFile.read(byteArray);
            // Deletion is deferred until finally has closed the file.
            if (AppUtils.isExpiredBytes(byteArray)) {
                removeFile = true;
            } else {
                if (AppUtils.hasValidHeader(byteArray)) {
                    // If the first space is at index 3, copying starts at index 4 and runs to the
                    // array's end.
                    byteArray = AppUtils.copyByteRangeChecked(byteArray, AppUtils.indexOfByte(byteArray, ' ') + 1, byteArray.length);
                }
                return byteArray;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (RAFile != null) {
                try {
                    RAFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (removeFile) {
            this.store.getAndTouch(key).delete();
        }
        return null;
    }

    /**
     * Bookkeeping for one cache directory. fileTimes maps each tracked file to its last-touch
     * time, and totalSize and fileCount hold the running totals that record and forget adjust. The
     * totals start at zero; CacheDirScanner, started here on its own thread, sets them from the
     * directory contents.
     */
    public static class CacheManager {
        /**
         * A synchronized map; removeOldest also locks on it while iterating, as synchronizedMap
         * requires when walking entrySet.
         */
        public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());
        public File dir;
        public final long sizeLimit;
        public final int countLimit;
        public final AtomicLong totalSize;
        public final AtomicInteger fileCount;

        public CacheManager(File dir, long sizeLimit, int countLimit) {
            this.dir = dir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            totalSize = new AtomicLong();
            fileCount = new AtomicInteger();
            new Thread(new CacheDirScanner(this)).start();
        }

        // Evicts the oldest files until count and size limits allow the new file, then tracks it.
        public static void record(CacheManager manager, File file) {
            // Each pass evicts one file and decrements fileCount. With countLimit 3 and 3 files
            // counted, one pass runs, leaving 2 before this file is added.
            for (int count = manager.fileCount.get(); count + 1 > manager.countLimit; count = manager.fileCount.addAndGet(-1)) {
                long freed = manager.removeOldest();
                manager.totalSize.addAndGet(-freed);
            }
            manager.fileCount.addAndGet(1);
            // The length is read after the write, so the size check uses the new content.
            long length = file.length();
            long freed;
            // Evicts while the new length would pass sizeLimit, stopping once nothing is tracked.
            // forget already removed this file from fileTimes, so it cannot evict itself. For
            // example, with limit 100, total 90 and length 30, eviction runs until the total is 70
            // or less.
            for (long size = manager.totalSize.get(); size + length > manager.sizeLimit && !manager.fileTimes.isEmpty(); size = manager.totalSize.addAndGet(-freed)) {
                freed = manager.removeOldest();
            }
            manager.totalSize.addAndGet(length);
            // The file's lastModified and its fileTimes entry get the same time, so a later
            // directory scan sees the same order.
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            manager.fileTimes.put(file, now);
        }

        // Drops an existing file from the count, size and tracking before it is rewritten.
        private static void forget(CacheManager manager, File file) {
            // Only an existing file contributes to the counts; the map entry is removed either
            // way.
            if (file.exists()) {
                manager.fileCount.addAndGet(-1);
                manager.totalSize.addAndGet(-file.length());
            }
            manager.fileTimes.remove(file);
        }

        /**
         * Returns the bytes freed, or 0 when nothing is tracked. The map entry is removed even if
         * the delete fails.
         */
        public final long removeOldest() {
            if (fileTimes.isEmpty()) {
                return 0L;
            }
            Set<Map.Entry<File, Long>> entries = fileTimes.entrySet();
            File oldest;
            // A linear scan for the smallest timestamp; on a tie, the entry met first is kept.
            synchronized (fileTimes) {
                oldest = null;
                Long oldestTime = null;
                for (Map.Entry<File, Long> entry : entries) {
                    if (oldest == null) {
                        oldest = entry.getKey();
                        oldestTime = entry.getValue();
                        continue;
                    }
                    Long time = entry.getValue();
                    if (time < oldestTime) {
                        oldest = entry.getKey();
                        oldestTime = time;
                    }
                }
            }
            // The length is read before deletion because File.length reports 0 for a file that no
            // longer exists.
            long length = oldest.length();
            boolean deleted = oldest.delete();
            fileTimes.remove(oldest);
            return deleted ? length : 0L;
        }

        /**
         * Stamps the key's file with the current time, both on disk and in fileTimes, so a read
         * counts as use for eviction. It adds a map entry even when the file does not exist.
         */
        public final File getAndTouch(String key) {
            File file = fileFor(key);
            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            fileTimes.put(file, now);
            return file;
        }

        /**
         * The file is named by the decimal hash code: key "a" maps to file "97", and keys with
         * equal hash codes share a file.
         */
        public final File fileFor(String key) {
            return new File(dir, "" + key.hashCode());
        }
    }
}

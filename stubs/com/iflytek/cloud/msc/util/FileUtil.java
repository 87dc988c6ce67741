// Stand-in for the iFlytek speech SDK's FileUtil (not the real library): saves the first bytes of a MemoryFile to a file.
package com.iflytek.cloud.msc.util;

import android.os.MemoryFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** Writes the first length bytes of memFile to path; false when there is nothing to save or the write fails. */
    public static boolean saveFile(MemoryFile memFile, long length, String path) {
        if (memFile == null || length <= 0 || path == null) {
            return false;
        }
        byte[] data = new byte[(int) length];
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            memFile.readBytes(data, 0, 0, data.length);
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

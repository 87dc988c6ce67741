// Stand-in for the Tencent QQ open SDK's Util (not the real library): the device and file checks the app's inlined QQ share code makes.
package com.tencent.open.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Util {

    /** True when mobile QQ is missing or older than version. */
    public static boolean isQQVersionBelow(Context context, String version) {
        return SystemUtils.compareVersion(SystemUtils.getAppVersionName(context, "com.tencent.mobileqq"), version) < 0;
    }

    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasSDPermission() {
        File dir = Environment.getExternalStorageDirectory();
        return dir != null && dir.canWrite();
    }

    /** The first maxLength characters of text; the charset and suffix arguments are not used here. */
    public static String subString(String text, int maxLength, String charset, String suffix) {
        return text == null || text.length() <= maxLength ? text : text.substring(0, maxLength);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True for a path inside an app's own external folder (Android/data/...). */
    public static boolean isAppSpecificDir(String path) {
        return path != null && path.contains("/Android/data/");
    }

    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

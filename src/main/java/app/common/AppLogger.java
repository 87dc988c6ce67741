/*
 * Gates logging through the Logger library on one static flag. init records the flag and, only
 * when it is true, registers an Android adapter that shows thread info, prints no method lines and
 * uses a fixed tag. Each logging method does nothing while the flag is false.
 */
package app.common;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class AppLogger {


    public static boolean DEBUG = false;

    public static void init(boolean isDebug) {
        DEBUG = isDebug;
        if (DEBUG) {
            PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(true)
                    .methodCount(0)
                    .methodOffset(7)
                    .tag("demo-app")
                    .build();
            AndroidLogAdapter androidLogAdapter = new AndroidLogAdapter(formatStrategy);
            Logger.addLogAdapter(androidLogAdapter);
        }

    }

    public static void debug(String message, String text) {
        if (DEBUG) {
            // The text is passed as the single format argument, so message works as a format
            // string with one placeholder for it.
            Object[] args = {text};
            Logger.d(message, args);
        }
    }

    public static void error(String message, Object... args) {
        if (DEBUG) {
            Logger.e(message, args);
        }
    }

    public static void info(String message) {
        if (DEBUG) {
            Logger.d(message);
        }
    }
}

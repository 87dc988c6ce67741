// Stand-in for Logger (com.orhanobut.logger), not served by any registry here: only the members this app calls.
package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Static logging front: each message (formatted with its arguments) goes to every added adapter.
 * With no adapter nothing is written.
 */
public final class Logger {

    private static final List<LogAdapter> adapters = new ArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        synchronized (adapters) {
            adapters.add(adapter);
        }
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    private static void log(int priority, String message, Object... args) {
        String text = message == null ? "Empty/NULL log message"
                : (args == null || args.length == 0 ? message : String.format(message, args));
        List<LogAdapter> targets;
        synchronized (adapters) {
            targets = new ArrayList<>(adapters);
        }
        for (LogAdapter adapter : targets) {
            if (adapter.isLoggable(priority, null)) {
                adapter.log(priority, null, text);
            }
        }
    }
}

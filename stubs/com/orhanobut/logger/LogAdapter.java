// Stand-in for Logger (com.orhanobut.logger), not served by any registry here: only the members this app calls.
package com.orhanobut.logger;

/** A destination of Logger's output. */
public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}

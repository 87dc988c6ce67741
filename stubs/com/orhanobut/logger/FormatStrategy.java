// Stand-in for Logger (com.orhanobut.logger), not served by any registry here: only the members this app calls.
package com.orhanobut.logger;

/** Turns one log call into the lines written to the log. */
public interface FormatStrategy {
    void log(int priority, String tag, String message);
}

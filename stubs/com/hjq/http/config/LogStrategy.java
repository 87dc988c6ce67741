// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http.config;

import android.util.Log;

/** The default log strategy: each log line goes to logcat under the tag "EasyHttp". */
public final class LogStrategy implements ILogStrategy {

    @Override
    public void print(String log) {
        Log.d("EasyHttp", log);
    }
}

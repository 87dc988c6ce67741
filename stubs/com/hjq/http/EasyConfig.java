// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.config.ILogStrategy;

/**
 * Process-wide settings of the request library: whether to log, and where logs go. Logging is on
 * and goes to logcat under the tag "EasyHttp".
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final boolean mLogEnabled = true;
    private final ILogStrategy mLogStrategy = log -> Log.d("EasyHttp", log);

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            synchronized (EasyConfig.class) {
                if (sConfig == null) {
                    sConfig = new EasyConfig();
                }
            }
        }
        return sConfig;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public ILogStrategy getLogStrategy() {
        return mLogStrategy;
    }
}

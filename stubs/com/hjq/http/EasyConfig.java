// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http;

import android.util.Log;

import com.hjq.http.config.ILogStrategy;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import java.util.HashMap;

import okhttp3.OkHttpClient;

/**
 * Process-wide settings of the request library: the client, the server, the response handler,
 * the parameters added to every request, the retry count, and whether and where to log. Until an
 * app installs its own with setInstance, logging is on and goes to logcat under the tag "EasyHttp".
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private final HashMap<String, Object> mParams = new HashMap<>();
    private int mRetryCount;
    private boolean mLogEnabled = true;
    private ILogStrategy mLogStrategy;

    private EasyConfig() {
        mLogStrategy = log -> Log.d("EasyHttp", log);
    }

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    /** A new, not yet installed configuration on the given client (no log strategy yet). */
    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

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

    /** Installs the configuration that requests use from now on. */
    public static void setInstance(EasyConfig config) {
        sConfig = config;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public EasyConfig setLogStrategy(ILogStrategy strategy) {
        mLogStrategy = strategy;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    /** A parameter sent with every request. */
    public EasyConfig addParam(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public ILogStrategy getLogStrategy() {
        return mLogStrategy;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public HashMap<String, Object> getParams() {
        return mParams;
    }

    public int getRetryCount() {
        return mRetryCount;
    }
}

// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http.listener;

import okhttp3.Call;

/** What a request reports, on the main thread: start, then success or failure, then end. */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}

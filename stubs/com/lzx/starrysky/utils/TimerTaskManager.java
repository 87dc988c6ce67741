// Stand-in for StarrySky's TimerTaskManager (not the real library): the executor and main-thread handler a player screen uses to refresh its progress once a second.
package com.lzx.starrysky.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class TimerTaskManager {

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
    /** The schedule that posts mUpdateProgressTask to mHandler; null while stopped. */
    public ScheduledFuture<?> mScheduleFuture;
    public Runnable mUpdateProgressTask;

    public void stopToUpdateProgress() {
        if (mScheduleFuture != null) {
            mScheduleFuture.cancel(false);
            mScheduleFuture = null;
        }
    }
}

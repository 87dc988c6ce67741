// Stand-in for the Tencent QQ open SDK's AsynLoadImg (not the real library): the app fills in the url and callback and runs saveRunnable; the stand-in downloads nothing (the share it prepares cannot be sent) and reports the image as not saved.
package com.tencent.open.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class AsynLoadImg {

    /** The folder images are saved in, chosen by the caller. */
    public static String savePath;

    public final WeakReference<Activity> activityRef;
    public long startTime;
    public String imageUrl;
    public AsynLoadImgBack callback;

    public final Runnable saveRunnable = () -> new Handler(Looper.getMainLooper()).post(() -> {
        if (callback != null) {
            callback.saved(2, null);
        }
    });

    public AsynLoadImg(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}

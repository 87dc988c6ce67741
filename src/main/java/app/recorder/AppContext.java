/*
 * Stores the Context passed to init and the thread that called init in static fields; both stay
 * null until init runs.
 */
package app.recorder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppContext {
    public static Context appContext;
    public static Thread mainThread;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void init(Context context) {
        appContext = context;
        mainThread = Thread.currentThread();
    }
}

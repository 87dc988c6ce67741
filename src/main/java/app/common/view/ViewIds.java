package app.common.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Double-click guard keyed on view ids: remembers the last clicked id and when it was clicked.
 */
public final class ViewIds {

    /**
     * A second click on the same view within this many milliseconds counts as a repeat.
     */
    public static final long MIN_CLICK_INTERVAL = 500;

    private static int lastId = View.NO_ID;
    private static long lastClickTime;

    private ViewIds() {
    }

    /**
     * Returns true when the same id was clicked less than MIN_CLICK_INTERVAL ago, so the caller
     * ignores the click. Every call records the id and the time.
     */
    public static synchronized boolean isRepeatClick(int id) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = id == lastId && now - lastClickTime < MIN_CLICK_INTERVAL;
        lastId = id;
        lastClickTime = now;
        return repeated;
    }
}

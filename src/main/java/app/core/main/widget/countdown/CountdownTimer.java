package app.core.main.widget.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down to stopTimeInFuture (on the elapsedRealtime clock) and calls onTick every
 * countdownInterval, then onFinish. Message 1 on handler drives the loop; setting cancelled
 * and removing message 1 stops it.
 */
public abstract class CountdownTimer {

    public final long millisInFuture;
    public final long countdownInterval;
    public long stopTimeInFuture;
    public boolean cancelled;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        tick();
        return true;
    });

    public CountdownTimer(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private synchronized void tick() {
        if (cancelled) {
            return;
        }
        long left = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (left <= 0) {
            onFinish();
            return;
        }
        long tickStart = SystemClock.elapsedRealtime();
        onTick(left);
        // The time onTick took is taken off the wait, so the ticks keep to the interval; the
        // last wait ends exactly at the stop time.
        long delay = Math.min(left, countdownInterval) - (SystemClock.elapsedRealtime() - tickStart);
        while (delay < 0) {
            delay += countdownInterval;
        }
        handler.sendMessageDelayed(handler.obtainMessage(1), delay);
    }
}

package app.core.main.widget.countdown;

import app.net.RxBus;

import com.torletia.student.widget.countdownview.CountdownView;

/**
 * The timer behind a CountdownView: each tick shows the time left; at the end the view shows
 * zero, its end listener runs and "CountDownFinish" goes out on the RxBus.
 */
public class CountdownTask extends CountdownTimer {

    public final CountdownView view;

    public CountdownTask(CountdownView view, long millisInFuture, long countdownInterval) {
        super(millisInFuture, countdownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setRemainTime(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        view.setRemainTime(0);
        if (view.endListener != null) {
            view.endListener.onCountdownEnd(view);
        }
        RxBus.getDefault().post("CountDownFinish", true);
    }
}

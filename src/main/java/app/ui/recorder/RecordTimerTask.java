package app.ui.recorder;

import java.util.TimerTask;

public class RecordTimerTask extends TimerTask {

    public final AudioRecorder recorder;

    public RecordTimerTask(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // Runs on the Timer thread. 59 s at 59 min rolls to the next hour with both reset to 0.
        AudioRecorder r=recorder;
        r.seconds++;
        if (r.seconds >= 60) {
            r.seconds = 0;
            r.minutes++;
            if (r.minutes >= 60) {
                r.minutes = 0;
                r.hours++;
            }
        }
        r.handler.sendEmptyMessage(1);
    }
}

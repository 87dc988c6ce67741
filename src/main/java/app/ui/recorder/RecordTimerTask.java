/*
 * One-second tick for `AudioRecorder` that rolls the recorder's seconds into minutes and its
 * minutes into hours, then sends message 1 to the recorder's handler.
 */
package app.ui.recorder;

import java.util.TimerTask;

public class RecordTimerTask extends TimerTask {

    public final AudioRecorder recorder;

    public RecordTimerTask(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        // Runs on the Timer thread; e.g. at 59 seconds and 59 minutes the next tick gives 0
        // seconds, 0 minutes and one more hour.
        recorder.seconds++;
        if (recorder.seconds >= 60) {
            recorder.seconds = 0;
            recorder.minutes++;
            if (recorder.minutes >= 60) {
                recorder.minutes = 0;
                recorder.hours++;
            }
        }
        recorder.handler.sendEmptyMessage(1);
    }
}

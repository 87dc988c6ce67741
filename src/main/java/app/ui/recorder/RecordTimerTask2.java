package app.ui.recorder;

import java.util.TimerTask;

import app.common.DateUtils;
import app.util2.AppUtils;

public class RecordTimerTask2 extends TimerTask {
    public final RecordingPopup owner;

    public RecordTimerTask2(RecordingPopup recordingPopup) {
        super();
        this.owner = recordingPopup;
    }

    @Override
    public void run() {
        // Timer runs on its own thread; posting through handler updates views on the handler's
        // thread.
        owner.handler.post(new Runnable() {
            @Override
            public void run() {
                long millis = System.currentTimeMillis();
                // Whole seconds since startTime.
                int elapsed = (int) ((millis - owner.startTime) / 1000);
                owner.elapsedSeconds = elapsed;
                // One extra second is added before formatting.
                owner.waveView.setText(" " + DateUtils.formatTime("mm:ss", elapsed * 1000L + 1000L) + " ");
                // Reaching 600 s or more ends recording at ten minutes, once: a tick posted later
                // finds the task cancelled. The count is held at 600, which finishing accepts.
                if (owner.elapsedSeconds >= 10 * 60 && RecordTimerTask2.this.cancel()) {
                    owner.elapsedSeconds = 10 * 60;
                    owner.finishRecording();
                    AppUtils.showLongToast("录音时间不能超过10分钟哦!");
                }
            }
        });
    }
}

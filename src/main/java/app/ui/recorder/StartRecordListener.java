/*
 * Click handler that starts recording into a new MP3 file in the `RecordingPopup`'s `cacheDir` and
 * switches the popup into its recording state. The file name is a yyyyMMddHHmmss timestamp plus a
 * random number from 0 to 999. If `Mp3Recorder` creation or `start2` throws, the error is logged
 * and the UI is left unchanged. Otherwise the buttons swap, a fresh `Timer` runs
 * `RecordTimerTask2` every second and the wave view starts.
 */
package app.ui.recorder;

import android.util.Log;
import android.view.View;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

import app.recorder.Mp3Recorder;

/**
 * 开始录音
 */

public final class StartRecordListener implements View.OnClickListener {
    public final RecordingPopup dialog;

    public StartRecordListener(RecordingPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // cacheDir is joined by plain concatenation, so it must already end with a path separator.
        dialog.filePath = dialog.cacheDir + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis()))
                + new Random().nextInt(1000)
                + ".mp3";

        try {
            dialog.recorder = new Mp3Recorder(new File(dialog.filePath));
            dialog.recorder.start2();
        } catch (Exception e) {
            Log.i("recoder", "prepare() failed-Exception-" + e.toString());
            return;
        }

        dialog.startButton.setVisibility(View.GONE);

        dialog.stopButton.setVisibility(View.VISIBLE);

        dialog.tipText.setText("\u70b9\u51fb\u7ed3\u675f");

        dialog.stopped = true;
        dialog.elapsedSeconds = 0;
        dialog.startTime = System.currentTimeMillis();

        dialog.timer = new Timer();

        dialog.timerTask = new RecordTimerTask2(dialog);

        // A delay of 0 means the first tick runs immediately, then once per second.
        dialog.timer.schedule(dialog.timerTask, 0, 1000);

        dialog.waveView.startRecord();

        dialog.recordingLayout.setVisibility(View.VISIBLE);
    }
}

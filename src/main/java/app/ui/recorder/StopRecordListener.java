/*
 * Click handler that restores the start button, lets the `RecordingPopup` finish the recording,
 * hides the recording layout and dismisses the popup.
 */
package app.ui.recorder;

import android.view.View;

/**
 * 停止录音
 */

public final class StopRecordListener implements View.OnClickListener {
    public final RecordingPopup dialog;

    public StopRecordListener(RecordingPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.stopButton.setVisibility(View.GONE);
        dialog.startButton.setVisibility(View.VISIBLE);
        // finishRecording runs before dismiss, so the recording is finished while the popup is
        // still showing.
        dialog.finishRecording();
        dialog.recordingLayout.setVisibility(View.GONE);
        dialog.dismiss();
    }
}

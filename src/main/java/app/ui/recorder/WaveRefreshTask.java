/*
 * Background loop that animates a `LineWaveVoiceView`. While the view's recording flag is set, it
 * pushes a new bar height at the front of `heights` every 100 ms, drops the last one and requests
 * a redraw.
 */
package app.ui.recorder;

import com.torletia.student.app.App;
import com.torletia.student.widget.LineWaveVoiceView;

public class WaveRefreshTask implements Runnable {
    public final LineWaveVoiceView waveView;

    public WaveRefreshTask(LineWaveVoiceView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void run() {
        while (waveView.recording) {
            // Adding at the front and removing the last keeps the list size constant, and the lock
            // on the view makes the pair atomic for any code synchronized on the same view.
            synchronized (waveView) {
                // The level is App.activityCount divided by 2000; e.g. 1000 gives 0.5, and with
                // lineSpacing 4 and pointCount 10 the new height is 4 + round(0.5 × 8) = 8.
                float volume = App.activityCount * 1.0f / 2000;
                int addH = waveView.lineSpacing + Math.round(volume * (waveView.pointCount - 2));
                waveView.heights.add(0, addH);
                waveView.heights.removeLast();
            }
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // postInvalidate is used because this loop runs off the UI thread.
            waveView.postInvalidate();
        }
    }
}

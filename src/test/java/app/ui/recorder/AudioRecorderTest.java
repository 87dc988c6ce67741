/*
 * Checks AudioRecorder's status moves and the elapsed-time counter its timer task advances.
 */
package app.ui.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.ui.recorder.AudioRecorder.RecordStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The homework recorder (AloudActivity's) on Robolectric's AudioRecord. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void recordingGoesReadyStartPauseAndBackToNotReady() throws Exception {
        AudioRecorder shared = AudioRecorder.getInstance();
        assertSame(shared, AudioRecorder.getInstance());
        assertEquals(RecordStatus.STATUS_NO_READY, shared.status);
        // The shared instance starts not ready, and starting it then is expected to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, shared::startRecord);

        // Given a file, the constructor leaves the recorder ready to start.
        AudioRecorder recorder = new AudioRecorder(File.createTempFile("aloud", ".mp3"));
        assertEquals(RecordStatus.STATUS_READY, recorder.status);
        // A pause before any start is expected to leave the recorder ready.
        recorder.pauseRecord();
        assertEquals(RecordStatus.STATUS_READY, recorder.status);
        recorder.startRecord();
        assertEquals(RecordStatus.STATUS_START, recorder.status);
        recorder.pauseRecord();
        assertEquals(RecordStatus.STATUS_PAUSE, recorder.status);
        // Release returns to not ready and drops the AudioRecord.
        recorder.release();
        assertEquals(RecordStatus.STATUS_NO_READY, recorder.status);
        assertNull(recorder.audioRecord);
    }

    @Test
    public void eachTimerTickCountsASecondAndRollsIntoMinutesAndHours() {
        AudioRecorder recorder = new AudioRecorder();
        // The fields are set directly so the counter starts two seconds short of an hour.
        recorder.seconds = 58;
        recorder.minutes = 59;
        RecordTimerTask tick = new RecordTimerTask(recorder);
        // From 0:59:58 one tick gives 0:59:59; the next makes seconds 60, which rolls into minutes
        // 60, which rolls into 1:0:0.
        tick.run();
        assertEquals("0:59:59", recorder.hours + ":" + recorder.minutes + ":" + recorder.seconds);
        tick.run();
        assertEquals("1:0:0", recorder.hours + ":" + recorder.minutes + ":" + recorder.seconds);
        tick.run();
        assertEquals("1:0:1", recorder.hours + ":" + recorder.minutes + ":" + recorder.seconds);
    }
}

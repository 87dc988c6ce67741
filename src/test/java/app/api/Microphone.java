package app.api;

import android.media.AudioRecord;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The host's microphone: a pupil's voice (a 220 Hz tone) delivered at each recorder's sample rate and at
 * its real pace, as the hardware does (Robolectric's own answers every read at once with silence, so a
 * recorder's loop would fill gigabytes in a second).
 */
public final class Microphone implements ShadowAudioRecord.AudioRecordSource {

    private final int sampleRate;
    private long delivered;
    private long started;

    private Microphone(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Sets the microphone for this test: the shadow asks for the source at every read, each recorder keeps its one voice. */
    static void install() {
        Map<AudioRecord, Microphone> voices = Collections.synchronizedMap(new WeakHashMap<>());
        ShadowAudioRecord.setSourceProvider(record -> voices.computeIfAbsent(record, r -> new Microphone(r.getSampleRate())));
    }

    @Override
    public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
        long now = System.nanoTime();
        if (started == 0 || now - (started + delivered * 1_000_000_000L / sampleRate) > 1_000_000_000L) {
            // the first read, or the first after the recorder paused: the voice goes on from now (a read that
            // is only late gets what the hardware kept meanwhile)
            started = now - delivered * 1_000_000_000L / sampleRate;
        }
        for (int i = 0; i < size; i++) {
            data[offset + i] = tone(delivered + i, sampleRate);
        }
        delivered += size;
        long due = started + delivered * 1_000_000_000L / sampleRate;
        long wait = due - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return size;
    }

    /** The voice's sample at this position. */
    public static short tone(long sample, int sampleRate) {
        return (short) (3000 * Math.sin(2 * Math.PI * 220 * sample / sampleRate));
    }
}

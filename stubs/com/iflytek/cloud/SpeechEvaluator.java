// Stand-in for the iFlytek speech SDK's SpeechEvaluator (not the real library): records the microphone to the ISE_AUDIO_PATH PCM file and, on stop, scores the reading of the given text from how much of the recording is voiced, as a result XML.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechEvaluator {

    /** 16-bit mono PCM at the rate the app's mp3 step reads the file with. */
    private static final int SAMPLE_RATE = 8000;
    /** Reading pace the integrity score expects: one character every 300 ms. */
    private static final int MS_PER_CHAR = 300;
    /** Mean amplitude above which a 20 ms frame counts as voiced. */
    private static final int VOICED_LEVEL = 500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    /** The flags of one recording; a new start leaves the old thread its own flags to end on. */
    private static final class Session {
        volatile boolean running = true;
        volatile boolean cancelled;
    }

    private Session session;

    private SpeechEvaluator() {
    }

    /**
     * Unlike the iFlytek SDK, whose createEvaluator returns null when SpeechUtility.createUtility
     * has not been called first, this stub always builds an evaluator and reports SUCCESS to the
     * listener on the main thread.
     */
    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) {
            evaluator.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Starts recording; stopEvaluating ends it and delivers the result, cancel ends it without one. */
    public int startEvaluating(String text, String extraParams, EvaluatorListener listener) {
        cancel();
        Session current = new Session();
        session = current;
        String audioPath = params.get(SpeechConstant.ISE_AUDIO_PATH);
        String category = params.containsKey(SpeechConstant.ISE_CATEGORY) ? params.get(SpeechConstant.ISE_CATEGORY) : "read_sentence";
        new Thread(() -> record(current, text == null ? "" : text, category, audioPath, listener), "SpeechEvaluator").start();
        return ErrorCode.SUCCESS;
    }

    public void stopEvaluating() {
        if (session != null) {
            session.running = false;
        }
    }

    public void cancel() {
        if (session != null) {
            session.cancelled = true;
            session.running = false;
        }
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private void record(Session session, String text, String category, String audioPath, EvaluatorListener listener) {
        int frame = SAMPLE_RATE / 50; // 20 ms
        AudioRecord recorder = null;
        OutputStream out = null;
        long frames = 0;
        long voiced = 0;
        long firstVoiced = -1;
        long lastVoiced = -1;
        try {
            int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, frame * 2 * 10));
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("microphone not available");
            }
            if (audioPath != null) {
                File file = new File(audioPath);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                out = new FileOutputStream(file);
            }
            recorder.startRecording();
            main.post(listener::onBeginOfSpeech);
            short[] samples = new short[frame];
            byte[] bytes = new byte[frame * 2];
            while (session.running) {
                int n = recorder.read(samples, 0, frame);
                if (n <= 0) {
                    continue;
                }
                long sum = 0;
                for (int i = 0; i < n; i++) {
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                    sum += Math.abs(samples[i]);
                }
                if (out != null) {
                    out.write(bytes, 0, n * 2);
                }
                long level = sum / n;
                if (level > VOICED_LEVEL) {
                    voiced++;
                    if (firstVoiced < 0) {
                        firstVoiced = frames;
                    }
                    lastVoiced = frames;
                }
                frames++;
                int volume = (int) Math.min(30, level * 30 / 8000);
                byte[] chunk = java.util.Arrays.copyOf(bytes, n * 2);
                main.post(() -> listener.onVolumeChanged(volume, chunk));
            }
        } catch (IOException | RuntimeException e) {
            session.running = false;
            if (!session.cancelled) {
                main.post(() -> listener.onError(new SpeechError(ErrorCode.ERROR_AUDIO_RECORD, "录音失败")));
            }
            return;
        } finally {
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (IllegalStateException ignored) {
                }
                recorder.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (session.cancelled) {
            return;
        }
        // The iFlytek engine scores the pronunciation of the text, but this stub scores only how
        // long and how steadily the loudness stays above VOICED_LEVEL. For example, 10 characters
        // expect 3000 ms of voice, so 75 voiced 20 ms frames (1500 ms) give an integrity of 50.
        String xml = resultXml(text, category, frames, voiced, firstVoiced, lastVoiced);
        main.post(() -> {
            listener.onEndOfSpeech();
            listener.onResult(new EvaluatorResult(xml), true);
        });
    }

    /** Positions and lengths are in 10 ms units; scores run from 0 to 100. */
    static String resultXml(String text, String category, long frames, long voiced, long firstVoiced, long lastVoiced) {
        int chars = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                chars++;
            }
        }
        long voicedMs = voiced * 20;
        float integrity = 100f * Math.min(1f, voicedMs / (float) Math.max(1, chars * MS_PER_CHAR));
        long span = lastVoiced < 0 ? 0 : lastVoiced - firstVoiced + 1;
        float fluency = span == 0 ? 0f : 100f * voiced / span;
        float accuracy = integrity;
        float total = 0.4f * accuracy + 0.3f * fluency + 0.3f * integrity;
        String cat = category.replaceAll("[^A-Za-z_]", "");
        if (cat.isEmpty()) {
            cat = "read_sentence";
        }
        String scores = String.format(Locale.US,
                " total_score=\"%.1f\" accuracy_score=\"%.1f\" fluency_score=\"%.1f\" integrity_score=\"%.1f\""
                        + " phone_score=\"%.1f\" tone_score=\"%.1f\" emotion_score=\"%.1f\" is_rejected=\"%b\"",
                total, accuracy, fluency, integrity, accuracy, accuracy, fluency, voiced == 0);
        String positions = " beg_pos=\"" + Math.max(0, firstVoiced) * 2 + "\" end_pos=\"" + (lastVoiced + 1) * 2
                + "\" time_len=\"" + frames * 2 + "\"";
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<xml_result><" + cat + " lan=\"cn\"><rec_paper><" + cat
                + " content=\"" + escape(text) + "\"" + positions + scores + "/></rec_paper></" + cat + "></xml_result>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\n", "&#10;").replace("\r", "&#13;");
    }
}

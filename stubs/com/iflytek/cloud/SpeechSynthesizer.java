// Stand-in for the iFlytek speech SDK's SpeechSynthesizer (not the real library): there is no speech engine here, so a session reads the text out as silence, one character at a time, reporting its session id, start, progress over the text, the audio buffers (when asked for) and completion to the listener.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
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

    /** Time one character of the text takes to be read out. */
    static final long CHAR_MILLIS = 200;
    /** PCM bytes of one character (16 kHz, 16 bit, mono: 200 ms), sent when TTS_DATA_NOTIFY is "1". */
    static final int CHAR_BYTES = 6400;

    /**
     * Reports the session id and onSpeakBegin, then for each character onSpeakProgress (percent of
     * the text, the character's begin and end) after its silent audio buffer, then onCompleted with
     * no error. stopSpeaking ends the session where it is.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.listener = listener;
        speaking = true;
        final int length = text == null ? 0 : text.length();
        final boolean buffers = "1".equals(params.get(SpeechConstant.TTS_DATA_NOTIFY));
        main.post(() -> {
            Bundle session = new Bundle();
            session.putString(SpeechEvent.KEY_EVENT_SESSION_ID, "tts" + System.identityHashCode(this));
            listener.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, session);
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, length, null);
        });
        for (int i = 1; i <= length; i++) {
            final int end = i;
            main.postDelayed(() -> {
                if (buffers) {
                    Bundle audio = new Bundle();
                    audio.putByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER, new byte[CHAR_BYTES]);
                    listener.onEvent(SpeechEvent.EVENT_TTS_BUFFER, 0, 0, audio);
                }
                listener.onSpeakProgress(end * 100 / length, end - 1, end);
            }, end * CHAR_MILLIS);
        }
        main.postDelayed(() -> {
            speaking = false;
            listener.onCompleted(null);
        }, (length + 1) * CHAR_MILLIS);
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        speaking = false;
        main.removeCallbacksAndMessages(null);
    }

    public void pauseSpeaking() {
        if (speaking && listener != null) {
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (speaking && listener != null) {
            listener.onSpeakResumed();
        }
    }

    public boolean destroy() {
        stopSpeaking();
        listener = null;
        return true;
    }
}

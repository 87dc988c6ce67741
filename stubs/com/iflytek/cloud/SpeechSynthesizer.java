// Stand-in for the iFlytek speech SDK's SpeechSynthesizer (not the real library): there is no speech engine here, so a session only reports its start and its completion to the listener.
package com.iflytek.cloud;

import android.content.Context;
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

    /** Reports onSpeakBegin, then onCompleted with no error. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.listener = listener;
        speaking = true;
        main.post(() -> {
            if (speaking) {
                listener.onSpeakBegin();
            }
        });
        main.post(() -> {
            if (speaking) {
                speaking = false;
                listener.onCompleted(null);
            }
        });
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

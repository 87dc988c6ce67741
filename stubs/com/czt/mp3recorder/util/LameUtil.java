// Stand-in for AndroidMP3Recorder's LameUtil (not the real library, which wraps the native LAME encoder): only keeps the recording settings; DataEncodeThread writes the audio as WAV with them.
package com.czt.mp3recorder.util;

public class LameUtil {

    static int inSampleRate = 44100;
    static int outChannel = 1;

    public static int getInSampleRate() {
        return inSampleRate;
    }

    public static int getOutChannel() {
        return outChannel;
    }

    /** Bitrate and quality only matter to an MP3 encoder and are not used here. */
    public static void init(int inSamplerate, int outChannel, int outSamplerate, int outBitrate, int quality) {
        LameUtil.inSampleRate = inSamplerate;
        LameUtil.outChannel = outChannel;
    }
}

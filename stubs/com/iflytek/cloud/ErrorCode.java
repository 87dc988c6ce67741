// Stand-in for the iFlytek speech SDK's ErrorCode (not the real library): the result codes the stand-in engines report.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The microphone could not be opened or read. */
    public static final int ERROR_AUDIO_RECORD = 20006;
}

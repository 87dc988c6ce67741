// Stand-in for the iFlytek speech SDK's SpeechConstant (not the real library): the parameter names and values the app passes to setParameter.
package com.iflytek.cloud;

public class SpeechConstant {
    /** setParameter(PARAMS, null) clears every parameter. */
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String TYPE_LOCAL = "local";
    public static final String VOICE_NAME = "voice_name";
    public static final String TTS_DATA_NOTIFY = "tts_data_notify";
    public static final String TTS_AUDIO_PATH = "tts_audio_path";
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String LANGUAGE = "language";
    public static final String ISE_CATEGORY = "category";
    public static final String TEXT_ENCODING = "text_encoding";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String KEY_SPEECH_TIMEOUT = "speech_timeout";
    public static final String RESULT_LEVEL = "result_level";
    /** Where the evaluator writes the recorded 16-bit mono PCM. */
    public static final String ISE_AUDIO_PATH = "ise_audio_path";
}

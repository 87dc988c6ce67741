/*
 * Carries voice upload data plus an int type, with taskId held as an int rather than a String.
 */
package com.torletia.student.bean;

public class UploadVoice1 {

    /**
     * No accessors are declared, so these private fields are set only through the constructor.
     */
    private String token;
    private int type;
    private String voiceUrl;
    private int taskId;
    private int voiceTime;

    public UploadVoice1(String token, int type, String voiceUrl, int taskId, int voiceTime) {
        this.token = token;
        this.type = type;
        this.voiceUrl = voiceUrl;
        this.taskId = taskId;
        this.voiceTime = voiceTime;
    }
}

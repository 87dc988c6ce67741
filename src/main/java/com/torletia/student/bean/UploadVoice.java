/*
 * Carries a token, task id, recording length and voice URL, all set once by the constructor into
 * public fields.
 */
package com.torletia.student.bean;

public class UploadVoice {

    public String token;
    public String taskId;
    public int voiceTime;
    public String voiceUrl;

    public UploadVoice(String token,String taskId,int voiceTime,String voiceUrl){
        this.token=token;
        this.taskId=taskId;
        this.voiceTime=voiceTime;
        this.voiceUrl=voiceUrl;
    }
}

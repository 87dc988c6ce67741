package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A finished voice recording: the sound as a Base64 string and its length in seconds. Kept in
 * ACache, hence Serializable.
 */
@Data
public class VoiceData implements Serializable {
    public String voice;
    public int time;
}

package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;

/**
 * Scores are strings, not numbers. No serialVersionUID is declared, so changing the fields can
 * make earlier serialized copies unreadable.
 */
@Data
public class YinSongScoreBean implements Serializable {

    private Integer level; //	等级

    private String score; //	分数	综合评分值

    private String richText;

    private String accuracyScore; //	准确分	准确度
    private String emotionScore; //	情感分	情感度
    private String fluencyScore; //	流利度分	流利度
    private String integrityScore; //	完整度分	完整度
    private String phoneScore; //音节评分
    private String toneScore; //声调评分

    private String title;
    private String author;
}

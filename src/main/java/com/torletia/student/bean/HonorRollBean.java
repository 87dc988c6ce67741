/*
 * Holds one ranking row: avatar, user name, word and note counts kept as strings, class info,
 * sequence and self flag.
 */
package com.torletia.student.bean;

import lombok.Data;

/**
 * 笔耕不辍-排行榜
 */
@Data
public class HonorRollBean {
    private String avatar;
    private String userName;
    private String wordCount;
    private String noteCount;
    private boolean self;
    private String classInfo;
    private int seq;
}

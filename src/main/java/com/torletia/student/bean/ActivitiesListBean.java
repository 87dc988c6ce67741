/*
 * Serializable holder for one activity entry: its image, name, id, status text, expiry flag, test
 * type and message.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivitiesListBean implements Serializable{
    private String activityImage;
    private String activityName;
    private int activityId;
    private String statusDesc;
    private boolean linkExpired;  //是否过期
    private int testType;
    private String msg;
}

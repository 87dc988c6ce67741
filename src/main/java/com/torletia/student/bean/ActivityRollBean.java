package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply of the activity banner (轮播图) request; the screen only logs it.
 */
@Data
public class ActivityRollBean implements Serializable {

    public String rspCode;
    public String rspMsg;
}

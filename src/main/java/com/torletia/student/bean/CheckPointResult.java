package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to an answered check point: the status code and its message.
 */
@Data
public class CheckPointResult implements Serializable {

    public String rspCode;
    public String rspMsg;
}

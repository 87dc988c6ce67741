package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to a phone bind or bind change: only the status code and its message are read.
 */
@Data
public class BindResult implements Serializable {

    public String rspCode;
    public String rspMsg;
}

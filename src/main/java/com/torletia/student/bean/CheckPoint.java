package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to the check point request: the status code and its message.
 */
@Data
public class CheckPoint implements Serializable {

    public String rspCode;
    public String rspMsg;
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to the address list request: the status code and its message.
 */
@Data
public class AllAddress implements Serializable {

    public String rspCode;
    public String rspMsg;
}

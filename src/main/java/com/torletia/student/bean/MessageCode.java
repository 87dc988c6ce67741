package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to a verification-code request: the status code and the message shown to the user.
 */
@Data
public class MessageCode implements Serializable {

    public String rspCode;
    public String rspMsg;
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to an account registration: the status code and its message.
 */
@Data
public class Register implements Serializable {

    public String rspCode;
    public String rspMsg;
}

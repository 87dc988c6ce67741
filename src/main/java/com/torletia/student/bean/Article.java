package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to the stage article request: the status code and its message.
 */
@Data
public class Article implements Serializable {

    public String rspCode;
    public String rspMsg;
}

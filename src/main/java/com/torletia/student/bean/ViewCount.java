package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to a play-count report: the status code and its message.
 */
@Data
public class ViewCount implements Serializable {

    public String rspCode;
    public String rspMsg;
}

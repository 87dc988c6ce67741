package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to adding a delivery address: the status code and its message.
 */
@Data
public class AddNewAddress implements Serializable {

    public String rspCode;
    public String rspMsg;
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply to a chance purchase: the status code and its message.
 */
@Data
public class BuyChance implements Serializable {

    public String rspCode;
    public String rspMsg;
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Reply of the eagle book purchase-info request; the screens only log it.
 */
@Data
public class BookBuyInfo implements Serializable {

    public String rspCode;
    public String rspMsg;
}

/*
 * Response holding a code, a message and one string payload; all fields are public and no
 * accessors are declared.
 */
package com.torletia.student.bean;

public class AlipayOrder {

    public String rspCode;
    public String rspMsg;
    public String data;

    @Override
    public String toString() {
        return "AlipayOrder{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}

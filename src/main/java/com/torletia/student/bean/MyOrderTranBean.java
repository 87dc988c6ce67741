/*
 * Wraps a single order number that is set by the constructor.
 */
package com.torletia.student.bean;

public class MyOrderTranBean {
    public String orderNo;

    public MyOrderTranBean(String orderNo) {
        this.orderNo = orderNo;
    }
}

/*
 * Pairs a token with an order number, both set once by the constructor.
 */
package com.torletia.student.bean;

public class MyOrderSettlementBean {
    public String token;
    public String orderNo;


    public MyOrderSettlementBean(String token, String orderNo) {
        this.token = token;
        this.orderNo = orderNo;

    }
}

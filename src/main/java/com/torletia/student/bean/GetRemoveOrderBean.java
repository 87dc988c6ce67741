/*
 * Pairs a token with an order number string, both fixed at construction.
 */
package com.torletia.student.bean;

public class GetRemoveOrderBean {

    private String token;
    private String orderNo;

    public GetRemoveOrderBean(String token, String orderNo) {
        this.token = token;
        this.orderNo = orderNo;
    }
}

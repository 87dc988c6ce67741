/*
 * Bundles a token, a type and an order number. The constructor takes type before orderNo, unlike
 * the field order, so swapped strings still compile.
 */
package com.torletia.student.bean;

public class GetAlipayBean {

    private String token;
    private String orderNo;
    private String type;

    public GetAlipayBean(String token, String type, String orderNo) {
        this.token = token;
        this.orderNo = orderNo;
        this.type = type;
    }
}

/*
 * Bundles a token, an order number string and an int book id, all set by the constructor.
 */
package com.torletia.student.bean;

public class GetRemoveBookBean {

    private String token;
    private String orderNo;
    private int bookId;

    public GetRemoveBookBean(String token, String orderNo, int bookId) {
        this.token = token;
        this.orderNo = orderNo;
        this.bookId = bookId;
    }
}

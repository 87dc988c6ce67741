/*
 * Bundles a token, a page number, an order type and a page size, all set by the constructor.
 * pageSize is kept as text, while currentPage is an int.
 */
package com.torletia.student.bean;

public class MyOrderBean {
    public String token;
    public int currentPage;
    public int type;
    public String pageSize;

    public MyOrderBean(String token, int currentPage, int type, String pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.type = type;
        this.pageSize = pageSize;
    }
}

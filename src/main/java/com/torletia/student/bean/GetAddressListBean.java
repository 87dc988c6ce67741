package com.torletia.student.bean;

/**
 * Request body for one page of the user's delivery addresses.
 */
public class GetAddressListBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetAddressListBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}

/*
 * Holds a token and string paging values, with an optional int type and book id.
 */
package com.torletia.student.bean;

public class GetShareListBean {
    public String token;
    public  String pageSize;
    public String currentPage;
    public int type;
    public int bookId;

    /**
     * Takes pageSize before currentPage. Here type and bookId stay 0.
     */
    public GetShareListBean(String token, String pageSize, String currentPage) {
        this.token = token;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }

    public GetShareListBean(String token, String pageSize, String currentPage, int type, int bookId) {
        this.token = token;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.type = type;
        this.bookId = bookId;
    }
}

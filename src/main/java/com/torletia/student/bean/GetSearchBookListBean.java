/*
 * Holds a token, an int page number and page size, and a book name string for a search, all set in
 * one constructor.
 */
package com.torletia.student.bean;

public class GetSearchBookListBean {

    public String token;
    public int currentPage;
    public int pageSize;
    public String bookName;

    public GetSearchBookListBean(String token, int currentPage, int pageSize, String bookName) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.bookName = bookName;
    }
}

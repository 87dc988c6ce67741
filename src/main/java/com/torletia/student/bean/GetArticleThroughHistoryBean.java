/*
 * Holds a token plus a page number and a page size as ints for a paged request, and the
 * constructor sets all three.
 */
package com.torletia.student.bean;

public class GetArticleThroughHistoryBean {
    private String token;
    private int currentPage;
    private int pageSize;

    public GetArticleThroughHistoryBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}

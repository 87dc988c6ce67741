/*
 * Holds a token, an int page number and a page size that, unlike the page number, is typed as a
 * String.
 */
package com.torletia.student.bean;

public class GetChineseHomeworkBean {

    private String token;
    private int currentPage;
    private String pageSize;

    public GetChineseHomeworkBean(String token, int currentPage, String pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}

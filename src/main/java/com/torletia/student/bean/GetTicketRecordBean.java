/*
 * Holds a token and an int current page and page size for a paged request, all set by the
 * constructor.
 */
package com.torletia.student.bean;

public class GetTicketRecordBean {

    private String token;
    private int currentPage;
    private int pageSize;

    public GetTicketRecordBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}

/*
 * Marked deprecated, so the compiler warns at each use. It holds a token, int paging values and an
 * optional type.
 */
package com.torletia.student.bean;

@Deprecated
public class GetReadTaskBean {

    public String token;
    public int currentPage;
    public int pageSize;
    public int type;

    /**
     * Leaves type at the int default 0.
     */
    public GetReadTaskBean(String token, int currentPage, int pageSize) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public GetReadTaskBean(String token, int currentPage, int pageSize, int type) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
    }
}

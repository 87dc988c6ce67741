/*
 * Holds a token, paging values, a type and an isFree string. The token-only constructor leaves the
 * int fields at 0 and isFree null.
 */
package com.torletia.student.bean;

public class ElleViaBean {
    public String token;
    public int type;
    public int currentPage;
    public int pageSize;
    public String isFree;

    public ElleViaBean(String token,int currentPage,int pageSize, String isFree, int type){
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.isFree = isFree;
        this.type = type;
    }

    public ElleViaBean(String token){
        this.token = token;
    }

}

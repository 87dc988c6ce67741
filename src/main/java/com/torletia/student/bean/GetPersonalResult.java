/*
 * Holds a token plus page number and page size strings, all set together by the constructor.
 */
package com.torletia.student.bean;

public class GetPersonalResult {
    public String token;
    public String pageNum;
    public String pageSize;

    public GetPersonalResult(String token, String pageNum, String pageSize) {
        this.token = token;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}

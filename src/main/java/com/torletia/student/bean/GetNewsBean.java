/*
 * Holds a token, paging values and a news type, all strings in public fields set together by the
 * constructor.
 */
package com.torletia.student.bean;

public class GetNewsBean {
    public String token;
    public String currentPage;
    public String pageSize;
    public String newsType;

    public GetNewsBean(String token, String currentPage, String pageSize, String newsType) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.newsType = newsType;
    }

    /**
     * Quotes each field value, so a null field prints as 'null' inside quotes, for example
     * newsType='null'.
     */
    @Override
    public String toString() {
        return "GetNewsBean{" +
                "token='" + token + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", newsType='" + newsType + '\'' +
                '}';
    }
}

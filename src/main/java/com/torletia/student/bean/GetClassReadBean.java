/*
 * Holds a token, paging values and an optional date range, all as strings in public fields.
 */
package com.torletia.student.bean;

public class GetClassReadBean {
    public String token;
    public String pageNum;
    public String pageSize;
    public String startDate;
    public String endDate;

    /**
     * Leaves startDate and endDate null, for a request with no date range.
     */
    public GetClassReadBean(String token, String pageNum, String pageSize) {
        this.token = token;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public GetClassReadBean(String token, String pageNum, String pageSize, String startDate, String endDate) {
        this.token = token;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}

/*
 * Groups a token, a class id and start and end times, all strings, so no parsing or range check
 * happens here.
 */
package com.torletia.student.bean;

public class GetReadCountBean {
    public String token;
    public String classId;
    public String startTime;
    public String endTime;

    public GetReadCountBean(String token, String classId, String startTime, String endTime) {
        this.token = token;
        this.classId = classId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

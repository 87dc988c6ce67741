/*
 * Holds a token, a book id, a start time and an end time as strings, set once by the constructor.
 * The fields are private and the class declares no accessors.
 */
package com.torletia.student.bean;

public class PublishBean {
    private String token;
    private String bookId;
    private String startTime;
    private String endTime;

    public PublishBean(String token, String bookId, String startTime, String endTime) {
        this.token = token;
        this.bookId = bookId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

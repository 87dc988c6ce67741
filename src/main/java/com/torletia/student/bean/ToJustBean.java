/*
 * Bundles a token with readId, type, bookId and hard in public fields, all set once by the
 * constructor.
 */
package com.torletia.student.bean;

public class ToJustBean {
    public ToJustBean(String token,int readId, int type, int bookId, int hard) {
        this.readId = readId;
        this.type = type;
        this.bookId = bookId;
        this.hard = hard;
        this.token = token;
    }

    public String token;
    public int readId;
    public int type;
    public int bookId;
    public int hard;
}

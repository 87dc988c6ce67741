/*
 * Holds a token and up to four int fields for one book request. Five constructors fill them, each
 * adding one more argument in a fixed order: bookId, readId, type, hard.
 */
package com.torletia.student.bean;

public class GetBookDetailBean {

    public String token;
    public int bookId;
    public int readId;
    public int type;
    public int hard;

    /**
     * Any field that a shorter constructor skips keeps the int default 0. For example, new
     * GetBookDetailBean(t, 7) yields bookId 7, with readId, type and hard all 0.
     */
    public GetBookDetailBean(String token) {
        this.token = token;
    }

    public GetBookDetailBean(String token, int bookId) {
        this.token = token;
        this.bookId = bookId;
    }

    public GetBookDetailBean(String token, int bookId, int readId) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
    }

    public GetBookDetailBean(String token, int bookId, int readId, int type) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.type = type;
    }

    public GetBookDetailBean(String token, int bookId, int readId, int type, int hard) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.type = type;
        this.hard = hard;
    }
}

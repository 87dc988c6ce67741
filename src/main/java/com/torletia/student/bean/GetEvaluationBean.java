/*
 * Holds a token and the int ids and flags for one book evaluation request, with an optional
 * activity id.
 */
package com.torletia.student.bean;

public class GetEvaluationBean {

    public String token;
    public int bookId;
    public int readId;
    public int type;
    public int hard;
    public int activityId;

    public GetEvaluationBean(String token, int bookId, int readId, int type, int hard) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.type = type;
        this.hard = hard;
    }

    /**
     * activityId comes third, before readId, so supplying an activity id shifts the later
     * arguments instead of being appended. The five-argument form leaves activityId at 0.
     */
    public GetEvaluationBean(String token, int bookId, int activityId, int readId, int type, int hard) {
        this.token = token;
        this.bookId = bookId;
        this.activityId = activityId;
        this.readId = readId;
        this.type = type;
        this.hard = hard;
    }
}

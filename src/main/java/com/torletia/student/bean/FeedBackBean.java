/*
 * Holds a feedback submission's token, message text and phone number, each set once by the
 * constructor.
 */
package com.torletia.student.bean;

public class FeedBackBean {
    public String token;
    public String content;
    public String tel;

    public FeedBackBean(String token, String content, String tel) {
        this.token = token;
        this.content = content;
        this.tel = tel;
    }
}

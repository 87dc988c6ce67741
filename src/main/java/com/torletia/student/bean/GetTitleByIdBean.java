/*
 * Pairs a token with an integer article id, both fixed by the constructor.
 */
package com.torletia.student.bean;

public class GetTitleByIdBean {
    public String token;
    public int articleId;

    public GetTitleByIdBean(String token, int articleId) {
        this.token = token;
        this.articleId = articleId;
    }
}

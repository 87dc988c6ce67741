/*
 * Pairs a token with an integer stage id, both fixed by the constructor.
 */
package com.torletia.student.bean;

public class GetArticleBean {

    private String token;
    private int stageId;

    public GetArticleBean(String token, int stageId) {
        this.token = token;
        this.stageId = stageId;
    }
}

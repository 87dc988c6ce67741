/*
 * Pairs a token with a chapter id, both fixed by the constructor.
 */
package com.torletia.student.bean;

public class ViewCountBean {

    private String token;
    private String chapterId;

    public ViewCountBean(String token,String chapterId){
        this.token=token;
        this.chapterId=chapterId;
    }
}

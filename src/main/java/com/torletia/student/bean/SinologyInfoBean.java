/*
 * Pairs a token with a sinology id, both set only by the constructor.
 */
package com.torletia.student.bean;

public class SinologyInfoBean {
    public SinologyInfoBean(String token, int sinologyId) {
        this.token=token;
        this.sinologyId=sinologyId;
    }

    private String token;
    private int sinologyId;

}

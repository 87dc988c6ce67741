/*
 * Pairs a token with an integer id, set by the constructor.
 */
package com.torletia.student.bean;

public class EagleDetailBean {
    public EagleDetailBean(String token, int eagleId) {
        this.token = token;
        this.eagleId = eagleId;
    }
    public String token;
    public int eagleId;
}

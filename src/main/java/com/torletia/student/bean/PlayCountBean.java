/*
 * Bundles a token, an eagleId and an index, all set by the constructor.
 */
package com.torletia.student.bean;

public class PlayCountBean {
    public String token;
    public int eagleId;
    public int index;

    public PlayCountBean(String token, int eagleId, int index) {
        this.token = token;
        this.eagleId = eagleId;
        this.index = index;
    }
}

/*
 * Pairs a token with an integer level, and the constructor sets both public fields.
 */
package com.torletia.student.bean;

public class GetAddCheckPointBean {
    public String token;
    public int level;

    public GetAddCheckPointBean(String token, int level) {
        this.token = token;
        this.level = level;
    }
}

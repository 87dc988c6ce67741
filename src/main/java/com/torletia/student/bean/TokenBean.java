/*
 * Wraps a single token string in a public field set by the constructor.
 */
package com.torletia.student.bean;

public class TokenBean {
    public TokenBean(String token) {
        this.token = token;
    }

    public String token;

}

/*
 * Wraps a single token string in an object set by the constructor.
 */
package com.torletia.student.bean;

public class GetToken {
    private String token;

    public GetToken(String token) {
        this.token = token;
    }
}

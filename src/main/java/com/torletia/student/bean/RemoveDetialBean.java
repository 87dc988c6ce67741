/*
 * Pairs a token with a share id; both fields are public and set by the constructor.
 */
package com.torletia.student.bean;

public class RemoveDetialBean {
    public String token;
    public String shareId;

    public RemoveDetialBean(String token, String shareId) {
        this.token = token;
        this.shareId = shareId;
    }
}

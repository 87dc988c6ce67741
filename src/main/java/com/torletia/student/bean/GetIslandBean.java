/*
 * Wraps one token string in a Serializable object, set by the constructor.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class GetIslandBean implements Serializable {

    private String token;

    public GetIslandBean(String token) {
        this.token = token;
    }
}

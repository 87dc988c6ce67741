/*
 * Wraps a single token string in an object, set once by the constructor.
 */
package com.torletia.student.bean;

public class GetAddressBean {

    private String token;

    public GetAddressBean(String token) {
        this.token = token;
    }
}

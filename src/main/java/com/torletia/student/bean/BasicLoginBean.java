/*
 * Serializable login result: a token plus a flag saying whether binding is needed, with
 * hand-written accessors.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class BasicLoginBean implements Serializable {
    private boolean toBind;
    private String token;

    /**
     * Leaves toBind false and token null until setters run or the object is mapped.
     */
    public BasicLoginBean() {
    }

    public BasicLoginBean(boolean toBind, String token) {
        this.toBind = toBind;
        this.token = token;

    }

    public boolean isToBind() {
        return toBind;
    }

    public void setToBind(boolean toBind) {
        this.toBind = toBind;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Pairs a token with a birthday string, held in private fields that have no accessors.
 */
package com.torletia.student.bean;

public class UpdateBirthdayBean {
    public UpdateBirthdayBean(String token, String birthday) {
        this.token = token;
        this.birthday = birthday;
    }

    private String token;//登录标识
    private String birthday;
}

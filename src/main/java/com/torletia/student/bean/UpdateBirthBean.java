/*
 * Pairs a token with a birthday string in public fields set by the constructor.
 */
package com.torletia.student.bean;

public class UpdateBirthBean {
    public UpdateBirthBean(String token, String birthday) {
        this.token = token;
        this.birthday = birthday;
    }

    public String token;
    public String birthday;
}

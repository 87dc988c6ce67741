package com.torletia.student.bean;

/**
 * Request body to set a new password; the password arrives already RSA-encrypted.
 */
public class ResetPasswordBean {
    public String token;
    public String password;

    public ResetPasswordBean(String token, String password) {
        this.token = token;
        this.password = password;
    }
}

package com.torletia.student.bean;

/**
 * Request body for an account login; the password arrives already RSA-encrypted.
 */
public class LoginBean {
    public String account;
    public String pwd;

    public LoginBean(String account, String pwd) {
        this.account = account;
        this.pwd = pwd;
    }
}

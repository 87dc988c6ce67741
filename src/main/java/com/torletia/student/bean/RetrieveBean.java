package com.torletia.student.bean;

/**
 * Request body to recover a password: the account, the phone bound to it and the SMS code.
 */
public class RetrieveBean {
    public String account;
    public String phone;
    public String code;

    public RetrieveBean(String account, String phone, String code) {
        this.account = account;
        this.phone = phone;
        this.code = code;
    }
}

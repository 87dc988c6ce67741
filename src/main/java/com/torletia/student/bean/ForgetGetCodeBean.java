/*
 * Pairs a phone value with an account value, both set only by the constructor.
 */
package com.torletia.student.bean;

public class ForgetGetCodeBean {
    private String phone;
    private String account;

    public ForgetGetCodeBean(String phone, String account) {
        this.phone = phone;
        this.account = account;
    }
}

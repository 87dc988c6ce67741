/*
 * Pairs a code string with a phone number, both set by the constructor.
 */
package com.torletia.student.bean;

public class CodeBean {
    public String code;
    public String phone;

    public CodeBean(String code, String phone) {
        this.code = code;
        this.phone = phone;
    }
}

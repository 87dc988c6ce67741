package com.torletia.student.bean;

import lombok.Data;

/**
 * Asks for an SMS verification code: the phone and what it is for ("register", "retrieve",
 * "bind_account" ...).
 */
@Data
public class VCodeBean {
    public String phone;
    public String type;

    public VCodeBean(String phone, String type) {
        this.phone = phone;
        this.type = type;
    }
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Login by phone for one child account. The same bean is kept, as a JSON list under
 * "USER_DATAS", for the accounts remembered on this device.
 */
@Data
public class PhoneLoginBean implements Serializable {
    /**
     * RSA-encrypted password; emptied when the password has changed.
     */
    public String password;
    /**
     * The child's name.
     */
    public String name;
    public String phone;

    public PhoneLoginBean(String password, String name, String phone) {
        this.password = password;
        this.name = name;
        this.phone = phone;
    }
}

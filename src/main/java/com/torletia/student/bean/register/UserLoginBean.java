/*
 * Pairs an account with a password as public fields, with Lombok accessors.
 */
package com.torletia.student.bean.register;

import lombok.Data;

@Data
public class UserLoginBean {
    public String account;
    public String pwd;
}

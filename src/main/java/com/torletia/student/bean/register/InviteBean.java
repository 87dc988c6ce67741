/*
 * Wraps one account string, set through the constructor, with Lombok accessors.
 */
package com.torletia.student.bean.register;

import lombok.Data;

@Data
public class InviteBean {
    private String account;

    public InviteBean(String account) {
        this.account = account;
    }
}

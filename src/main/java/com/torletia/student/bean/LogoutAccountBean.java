/*
 * Holds the token for an account cancellation request, set through the only constructor.
 */
package com.torletia.student.bean;

import lombok.Data;

/**
 * 注销
 */

@Data
public class LogoutAccountBean {
    /**
     * 使用者登录token
     */
    public String token;


    public LogoutAccountBean(String token) {
        this.token = token;
    }
}

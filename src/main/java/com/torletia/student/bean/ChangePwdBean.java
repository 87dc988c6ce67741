/*
 * Bundles a token with the old, new and confirmation passwords for a password change. The
 * constructor copies all four arguments into public fields as given.
 */
package com.torletia.student.bean;

public class ChangePwdBean {
    public String token;
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    public ChangePwdBean(String token, String oldPassword, String newPassword, String confirmPassword) {
        this.token = token;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}

/*
 * A Serializable holder for one login account's id, mobile number, identity label, identity number
 * and currentUse value. It has a no-argument constructor for frameworks that fill fields through
 * setters, an all-field constructor that takes the values in declaration order, and plain getters
 * and setters. None of the setters validate their input.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class AccountManagementBean implements Serializable {
    private int loginAccountId;
    private String mobileNo;
    private String identity;
    private int identityNum;
    private int currentUse;

    public AccountManagementBean() {
    }

    /**
     * Arguments are assigned in the order they are declared, so when calling it, keep the two
     * trailing ints in order: identityNum comes before currentUse.
     */
    public AccountManagementBean(int loginAccountId, String mobileNo, String identity, int identityNum, int currentUse) {
        this.loginAccountId = loginAccountId;
        this.mobileNo = mobileNo;
        this.identity = identity;
        this.identityNum = identityNum;
        this.currentUse = currentUse;
    }

    public int getLoginAccountId() {
        return loginAccountId;
    }

    public void setLoginAccountId(int loginAccountId) {
        this.loginAccountId = loginAccountId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(int identityNum) {
        this.identityNum = identityNum;
    }

    public int getCurrentUse() {
        return currentUse;
    }

    public void setCurrentUse(int currentUse) {
        this.currentUse = currentUse;
    }
}

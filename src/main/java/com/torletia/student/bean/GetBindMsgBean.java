/*
 * Groups a token, a phone number and a validation code as strings, all three set only through the
 * constructor.
 */
package com.torletia.student.bean;

public class GetBindMsgBean {

    private String token;
    private String phoneNum;
    private String validCode;

    public GetBindMsgBean(String token, String phoneNum, String validCode) {
        this.token = token;
        this.phoneNum = phoneNum;
        this.validCode = validCode;
    }
}

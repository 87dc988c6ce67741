/*
 * Holds a token and a phone number, plus a code string that only the three-argument constructor
 * sets; the two-argument form leaves code null.
 */
package com.torletia.student.bean;

public class GetCodeBean {

    public String token;
    public String phoneNum;
    public String code;

    public GetCodeBean(String token, String phoneNum){
        this.token = token;
        this.phoneNum = phoneNum;
    }

    public GetCodeBean(String token, String phoneNum, String code) {
        this.token = token;
        this.phoneNum = phoneNum;
        this.code = code;
    }
}

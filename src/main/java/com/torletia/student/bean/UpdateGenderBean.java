/*
 * Pairs a token with a gender value; the constructor sets both public fields.
 */
package com.torletia.student.bean;

public class UpdateGenderBean {

    public UpdateGenderBean(String token, String gender) {
        this.token=token;
        this.gender=gender;
    }

    public String token;
    public String gender;

}

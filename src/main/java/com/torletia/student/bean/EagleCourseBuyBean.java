/*
 * Holds a token, a type and an id privately. The constructor takes them as token, type, eagleId,
 * which differs from the field order.
 */
package com.torletia.student.bean;

public class EagleCourseBuyBean {
    private String token;
    private int eagleId;
    private String type;

    public EagleCourseBuyBean(String token, String type, int eagleId) {
        this.token = token;
        this.eagleId = eagleId;
        this.type = type;
    }
}

/*
 * Carries three registration values, set once by the constructor.
 */
package com.torletia.student.bean;

public class RegisterBean {
    private String teacherPhone;
    private String parentPhone;
    private String userName;

    /**
     * Arguments come in the order teacher phone, user name, parent phone, which differs from the
     * field order.
     */
    public RegisterBean(String teacherPhone, String userName, String parentPhone) {
        this.teacherPhone = teacherPhone;
        this.parentPhone = parentPhone;
        this.userName = userName;
    }
}

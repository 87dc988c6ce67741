/*
 * Holds registration details as private fields, all set by the one constructor, with Lombok
 * accessors.
 */
package com.torletia.student.bean.register;

import lombok.Data;

@Data
public class UserRegisterBean {

    private int school;
    private int classId;
    private int grade;
    private int gender;
    private String name;
    private String phone;

    /**
     * The first four parameters are ints in a fixed order, so swapping school, classId or grade
     * still compiles.
     */
    public UserRegisterBean(int school, int classId, int grade, int gender, String name, String phone) {
        this.school = school;
        this.classId = classId;
        this.grade = grade;
        this.gender = gender;
        this.name = name;
        this.phone = phone;
    }
}

package com.torletia.student.bean;

/**
 * Request body that binds the student to a school class: school id, class id, grade id, gender
 * (1 男, 0 女) and the login token.
 */
public class ImproveInfoBean {
    public int school;
    public int classId;
    public int grade;
    public int gender;
    public String token;

    public ImproveInfoBean(int school, int classId, int grade, int gender, String token) {
        this.school = school;
        this.classId = classId;
        this.grade = grade;
        this.gender = gender;
        this.token = token;
    }
}

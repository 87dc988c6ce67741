/*
 * Carries a token with grade and class numbers, all as strings, with no setters declared.
 */
package com.torletia.student.bean;

public class BindClassBean {
    private String token;
    private String gradeNum;
    private String classNum;

    public BindClassBean(String token, String gradeNum, String classNum) {
        this.token = token;
        this.gradeNum = gradeNum;
        this.classNum = classNum;
    }
}

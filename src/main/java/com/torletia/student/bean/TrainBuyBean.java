/*
 * Holds a token, a phone, a type and optionally a student id in private fields that have no
 * accessors.
 */
package com.torletia.student.bean;

public class TrainBuyBean {
    public TrainBuyBean(String token, String type, String tellPhone) {
        this.token = token;
        this.tellPhone = tellPhone;
        this.type = type;
    }

    /**
     * The parameter order differs from the three-argument form: the phone comes before the type
     * here, with studentId between them.
     */
    public TrainBuyBean(String token, String tellPhone,String studentId, String type) {
        this.token = token;
        this.tellPhone = tellPhone;
        this.type = type;
        this.studentId = studentId;
    }

    private String token;
    private String tellPhone;
    private String type;
    private String studentId;

}

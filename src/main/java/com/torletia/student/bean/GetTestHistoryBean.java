/*
 * Pairs a token with an integer test id, both fixed by the constructor.
 */
package com.torletia.student.bean;

public class GetTestHistoryBean {
    private String token;
    private int testId;

    public GetTestHistoryBean(String token, int testId) {
        this.token = token;
        this.testId = testId;
    }
}

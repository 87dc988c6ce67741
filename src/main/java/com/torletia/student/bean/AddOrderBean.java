/*
 * Carries a token and a book id set at construction; no accessors are declared.
 */
package com.torletia.student.bean;

public class AddOrderBean {
    private String token;
    private String bookId;

    public AddOrderBean(String token, String bookId) {
        this.token = token;
        this.bookId = bookId;
    }

}

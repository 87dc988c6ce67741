/*
 * Pairs a token and a book id set at construction; a separate class from BookDetialBean.
 */
package com.torletia.student.bean;

public class BookDetailBean {
    private String token;
    private String bookId;

    public BookDetailBean(String token, String bookId) {
        this.token = token;
        this.bookId = bookId;
    }
}

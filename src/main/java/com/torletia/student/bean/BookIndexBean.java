/*
 * Describes one book: its ids, cover, author, publisher, introduction, name and other text.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for these private
 * fields.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class BookIndexBean {
    /**
     * 书id
     */
    private int bookId;
    /**
     * 借阅id
     */
    private int readId;
    /**
     * 图书封皮url
     */
    private String coverUrl;
    /**
     * 作者
     */
    private String author;
    /**
     * 其他信息
     */
    private String otherInfo;
    /**
     * 图书简介
     */
    private String introduction;
    /**
     * 出版社
     */
    private String publishingHouse;
    /**
     * 图书名
     */
    private String bookName;
}

/*
 * Lombok's @Data gives these private fields public getters and setters, along with equals,
 * hashCode and toString.
 */
package com.torletia.student.bean;

import lombok.Data;

/**
 * 描述:最近阅读列表实体类
 */
@Data
public class RecentlyReadBean {

    private String bookName;
    private String bookCover;
    private int pageCount;
    private int readId;
    private int bookId;
    private int currentPage;
    private int releaseType;
}

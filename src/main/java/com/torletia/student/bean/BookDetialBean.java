/*
 * Serializable book details: bibliographic data, page and word counts, a reading id, status, type,
 * and start and end times held as strings.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;

@Data
public class BookDetialBean implements Serializable {

    public String author;
    public String bookName;
    public String coverUrl;
    public String description;
    public String endTime;
    public String grade;
    public String isbn;
    public String newWordCount;
    public int pageCount;
    public String publisher;
    public int readId;
    public String startTime;
    public int status;
    public int type;
    public int createdType;
}

/*
 * Holds a test result: an activity id, a test type, a score and a message, plus a list of books.
 * Each book has its own score, message, cover, name and flags. Lombok @Data generates the
 * accessors, and scores are kept as strings.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CheckWrongQuestionsBean implements Serializable {

    private int activityId;
    private int testType;
    private String score;
    private String msg;
    private List<Books> bookList;

    @Data
    public class Books implements Serializable {
        private boolean selected = false;
        private String msg;
        private int bookId;
        private String score;
        private boolean first;
        private String coverUrl;
        private String bookName;
    }
}

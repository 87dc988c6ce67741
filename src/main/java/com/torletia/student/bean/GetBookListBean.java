/*
 * Collects a token and the paging and filter values for a book list request in public fields.
 */
package com.torletia.student.bean;

public class GetBookListBean {

    public String token;
    public int bookTypeId;
    public boolean onlyAbilityBook;
    /**
     * currentPage and pageSize are plain ints with no range check here, so whatever the caller
     * passes, including 0 or negatives, is stored as given.
     */
    public int currentPage;
    public int pageSize;
    public int gradeLevel;
    public String bookName;

    /**
     * This six-argument form leaves bookName null. A caller that needs a name filter must use the
     * seven-argument constructor or set the public field afterwards.
     */
    public GetBookListBean(String token, int bookTypeId, boolean onlyAbilityBook, int currentPage, int pageSize, int gradeLevel) {
        this.token = token;
        this.bookTypeId = bookTypeId;
        this.onlyAbilityBook = onlyAbilityBook;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.gradeLevel = gradeLevel;
    }

    public GetBookListBean(String token, int bookTypeId, boolean onlyAbilityBook, int currentPage, int pageSize, int gradeLevel, String bookName) {
        this.token = token;
        this.bookTypeId = bookTypeId;
        this.onlyAbilityBook = onlyAbilityBook;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.gradeLevel = gradeLevel;
        this.bookName = bookName;
    }
}

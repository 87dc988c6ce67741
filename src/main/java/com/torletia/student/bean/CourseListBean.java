/*
 * Bundles a token, a month, a grade and paging values (currentPage as an int, pageSize as a
 * String), all set by the single constructor.
 */
package com.torletia.student.bean;

public class CourseListBean {
    public String token;
    public String month;
    public int grade;
    public int currentPage;
    public String pageSize;

    public CourseListBean(String token, String month, int grade, int currentPage, String pageSize) {
        this.token = token;
        this.month = month;
        this.grade = grade;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }
}

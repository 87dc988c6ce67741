/*
 * Holds a token, an int current page, a String page size, and an int type and task id, all set at
 * once by one constructor.
 */
package com.torletia.student.bean;

public class GetReciteTaskDetailBean {

    private String token;
    private int currentPage;
    private String pageSize;
    private int type;
    private int taskId;

    public GetReciteTaskDetailBean(String token, int currentPage, String pageSize, int type, int taskId) {
        this.token = token;
        this.currentPage = currentPage;
        this.pageSize = pageSize;
        this.type = type;
        this.taskId = taskId;
    }
}

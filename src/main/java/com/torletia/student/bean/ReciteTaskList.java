/*
 * Holds a list reply of recite tasks: the same status and paging fields as the detail reply, all
 * held as strings here, plus a list of per-task Data rows that toString prints through each row's
 * own toString.
 */
package com.torletia.student.bean;

import java.util.List;

public class ReciteTaskList {

    private String rspCode;
    private String rspMsg;
    private String pageSize;
    private String pages;
    private String total;
    private String currentPage;
    public List<Data> data;

    @Override
    public String toString() {
        return "ReciteTaskList{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pages='" + pages + '\'' +
                ", total='" + total + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so an instance created outside reflection needs an enclosing
     * ReciteTaskList; taskType and taskStatus are ints and print unquoted.
     */
    public class Data {

        public int taskId;
        public String taskCreateTime;
        public String taskContent;
        public String week;
        public int taskType;
        public int taskStatus;

        @Override
        public String toString() {
            return "Data{" +
                    "taskId=" + taskId +
                    ", taskCreateTime='" + taskCreateTime + '\'' +
                    ", taskContent='" + taskContent + '\'' +
                    ", week='" + week + '\'' +
                    ", taskType=" + taskType +
                    ", taskStatus=" + taskStatus +
                    '}';
        }
    }
}

/*
 * Holds a recite-task detail reply. The top level has status fields, paging counters and one Data
 * object. Data carries the task's TaskInfo, the teacher voice and comment values, and a list of
 * StudentList entries. Each nested class is a non-static inner class, so creating one outside
 * reflection needs an enclosing ReciteTaskDetail instance. The toString methods chain together, so
 * printing the outer object prints every nested level.
 */
package com.torletia.student.bean;

import java.util.List;

public class ReciteTaskDetail {

    /**
     * These private fields have no setter or getter in the class, so they can be filled only by
     * reflection and read only through toString.
     */
    private String rspCode;
    private String rspMsg;
    private String pageSize;
    private String pages;
    private int total;
    private int currentPage;
    public Data data;

    public class Data {

        public String studentCount;
        public String taskStatus;
        public String taskVoiceUrl;
        public List<StudentList> studentList;
        public TaskInfo taskInfo;
        public String teacherVoiceLength;
        public String teacherVoiceUrl;
        public String commentDate;
        public int studentTaskId;
        public int commentStatus;
        public String teacherComment;
        public String commentTitle;

        @Override
        public String toString() {
            // Text fields are wrapped in single quotes and ints are not; a null field prints as
            // the word null, for example studentCount='null'.
            return "Data{" +
                    "studentCount='" + studentCount + '\'' +
                    ", taskStatus='" + taskStatus + '\'' +
                    ", taskVoiceUrl='" + taskVoiceUrl + '\'' +
                    ", studentList=" + studentList +
                    ", taskInfo=" + taskInfo +
                    ", teacherVoiceLength='" + teacherVoiceLength + '\'' +
                    ", teacherVoiceUrl='" + teacherVoiceUrl + '\'' +
                    ", commentDate='" + commentDate + '\'' +
                    ", studentTaskId=" + studentTaskId +
                    ", commentStatus=" + commentStatus +
                    ", teacherComment='" + teacherComment + '\'' +
                    ", commentTitle='" + commentTitle + '\'' +
                    '}';
        }

    }

    /**
     * Written fully qualified because inside this class the simple name Data means the nested Data
     * class. Lombok generates the accessors, equals, hashCode and the toString that Data uses when
     * it prints studentList.
     */
    @lombok.Data
    public class StudentList {

        public String avatar;
        public String createDate;
        public String studentName;
        public String voiceUrl;
        public String teacherVoiceLength;
        public String teacherVoiceUrl;
        public String commentDate;
        public int studentTaskId;
        public int commentStatus;
        public String teacherComment;
        public String commentTitle;

    }

    public class TaskInfo {

        public String taskContent;
        public String taskCreateTime;
        public int taskId;
        public String week;

        @Override
        public String toString() {
            return "TaskInfo{" +
                    "taskContent='" + taskContent + '\'' +
                    ", taskCreateTime='" + taskCreateTime + '\'' +
                    ", taskId=" + taskId +
                    ", week='" + week + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReciteTaskDetail{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", pages='" + pages + '\'' +
                ", total=" + total +
                ", currentPage=" + currentPage +
                ", data=" + data +
                '}';
    }
}

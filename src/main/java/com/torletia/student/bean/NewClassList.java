/*
 * Holds a class ranking result as a response code and message plus Data. Data gives the total
 * student count, the current student's entry and the ranked list, and both of the latter use
 * CurrentStudent.
 */
package com.torletia.student.bean;

import java.util.List;

public class NewClassList {

    public String rspCode;
    public String rspMsg;
    public Data data;
    public class Data {

        public String totalStudentNum;
        public CurrentStudent currentStudent;
        public List<CurrentStudent> classRankInfo;

    }
    public class CurrentStudent{

        public String studentId;
        public String sort;
        public String stringVal;
        public int numValue;
        public String studentName;
        public String studentAvatar;
    }
}

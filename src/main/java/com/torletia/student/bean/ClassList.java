/*
 * Holds a status code, a message and a Data payload that lists per-student counters
 * (ClassRankInfo). The nested toString methods chain, so printing a ClassList prints every entry.
 * The class is marked deprecated.
 */
package com.torletia.student.bean;

import java.util.List;

@Deprecated
public class ClassList {

    /**
     * Private with no accessor here, so only toString reads rspCode and rspMsg.
     */
    private String rspCode;
    private String rspMsg;
    public Data data;

    /**
     * Non-static inner class: each Data belongs to an enclosing ClassList, so outside code must
     * create it through an outer instance.
     */
    public class Data {
        public List<ClassRankInfo> classRankInfo;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Data{");
            // A null list prints as "null"; otherwise the list's toString calls
            // ClassRankInfo.toString for each element.
            sb.append("classRankInfo=").append(classRankInfo);
            sb.append('}');
            return sb.toString();
        }
    }

    public class ClassRankInfo {

        public int beanCount;
        public int loginCount;
        public int praiseCount;
        public int publishCount;
        public int studentId;
        public String studentName;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ClassRankInfo{");
            sb.append("beanCount=").append(beanCount);
            sb.append(", loginCount=").append(loginCount);
            sb.append(", praiseCount=").append(praiseCount);
            sb.append(", publishCount=").append(publishCount);
            sb.append(", studentId=").append(studentId);
            sb.append(", studentName=").append(studentName);
            sb.append('}');
            return sb.toString();
        }
    }

    public ClassList() {

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ClassList{");
        sb.append("rspCode='").append(rspCode).append('\'');
        sb.append(", rspMsg='").append(rspMsg).append('\'');
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }
}

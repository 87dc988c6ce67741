package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of eagle courses for a grade and month; signMsg tells whether the course is signed up.
 */
@Data
public class CourseList implements Serializable {

    public String rspCode;
    public String rspMsg;
    public String signMsg;
    public List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        public int eagleId;
        public String bookName;
        public String coverUrl;
        public String introduce;
        public String voiceUrl;
    }
}

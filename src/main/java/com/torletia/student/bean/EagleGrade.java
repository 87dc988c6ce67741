package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The grades eagle courses exist for, one tab each.
 */
@Data
public class EagleGrade implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        public int grade;
        public String gradeName;
    }
}

package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The months eagle courses exist for: month is the value sent back, monthName the label.
 */
@Data
public class EagleMonth implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        public String month;
        public String monthName;
    }
}

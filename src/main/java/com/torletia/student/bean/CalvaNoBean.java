/*
 * Holds one page of activity entries with its paging counters. Lombok's @Data generates accessors,
 * equals, hashCode and toString for both the page and each entry.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.util.List;

@Data
public class CalvaNoBean {

    public List<DataList> records;

    /**
     * These counters are stored as given, and nothing here checks them against the size of
     * records.
     */
    public int size;

    public int pages;

    public int page;

    public int total;


    /**
     * A non-static inner class, so each entry holds its enclosing CalvaNoBean.
     */
    @Data
    public class DataList {

        public String activityDate;
        public int activityId;
        public String activityImage;
        public String activityName;
        public int status;
        public String statusDesc;
        public boolean toLink;
        public String linkUrl;
        public long participate;
        public boolean evaluation;

    }
}

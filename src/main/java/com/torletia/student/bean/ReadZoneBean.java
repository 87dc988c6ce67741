/*
 * Carries one page of shared reading entries, with the response code, message and paging counters,
 * as plain public fields without Lombok. ReadZone is an inner class, so each entry is tied to a
 * ReadZoneBean instance.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class ReadZoneBean implements Serializable {

    /**
     * Java names are case-sensitive, so Pages and pages are two separate fields, and toString
     * prints both.
     */
    public int Pages;
    public int currentPage;
    public List<ReadZone> data;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;

    public class ReadZone implements Serializable {
        public String createDate;
        public String shareId;
        public String shareType;
        public String shareTitle;

        @Override
        public String toString() {
            // The shareTitle value is printed under the label title.
            return "ReadZone{" +
                    "createDate='" + createDate + '\'' +
                    ", shareId='" + shareId + '\'' +
                    ", shareType='" + shareType + '\'' +
                    ", title='" + shareTitle + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadZoneBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", data=" + data +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                '}';
    }
}

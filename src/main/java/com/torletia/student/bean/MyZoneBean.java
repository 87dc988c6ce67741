/*
 * Holds a paged list of Zone share entries, each with a creation date, share id, share type and
 * title. Only Zone overrides toString, so the outer bean prints with Object's default text.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class MyZoneBean implements Serializable {

    public int Pages;
    public int currentPage;
    public int pageSize;
    public int pages;
    public List<Zone> data;

    /**
     * Zone is a non-static inner class, so each Zone needs an enclosing MyZoneBean instance.
     */
    public class Zone implements Serializable {

        public String createDate;
        public String shareId;
        public String shareType;
        public String title;

        @Override
        public String toString() {
            return "Zone{" +
                    "createDate='" + createDate + '\'' +
                    ", shareId='" + shareId + '\'' +
                    ", shareType='" + shareType + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

}

/*
 * Carries a paged list of aidou point records along with a response code and message. Each MyAidou
 * entry pairs a record time and content text with an integralPrice amount. Both classes print
 * their fields through a hand-written toString.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class MyAidouBean implements Serializable {

    public int total;
    public int currentPage;
    public int pageSize;
    public int Pages;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public List<MyAidou> data;

    /**
     * MyAidou is declared static, so entries can be created without an enclosing MyAidouBean,
     * unlike the inner classes in the neighbouring beans.
     */
    public static class MyAidou implements Serializable {

        public String recordTime;
        public String content;
        public int integralPrice;

        @Override
        public String toString() {
            return "MyAidou{" +
                    "content='" + content + '\'' +
                    ", integralPrice=" + integralPrice +
                    ", recordTime='" + recordTime + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "MyAidouBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }
}

/*
 * Carries a paged message list along with a response code and text. The nested Message holds one
 * message's title, content, recipient, date, id, link and read flag. Both classes build their
 * debug strings by hand in toString, and the outer string includes the list through each Message's
 * own toString.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    public int total;
    public List<Message> data;

    /**
     * Message is a non-static inner class, so each instance needs an enclosing MessageBean.
     */
    public class Message implements Serializable {

        public String messageTitle;
        public int readStatus;
        public String messageRecipient;
        public String messageDate;
        public String messageContent;
        public String messageId;
        public String messageUrl;

        @Override
        public String toString() {
            return "Message{" +
                    "messageContent='" + messageContent + '\'' +
                    ", messageDate='" + messageDate + '\'' +
                    ", messageId='" + messageId + '\'' +
                    ", messageRecipient='" + messageRecipient + '\'' +
                    ", messageTitle='" + messageTitle + '\'' +
                    ", messageUrl='" + messageUrl + '\'' +
                    ", readStatus=" + readStatus +
                    '}';
        }
    }

    /**
     * Pages and pages are separate int fields because Java names are case-sensitive, and toString
     * prints both of them.
     */
    public int Pages;

    public int currentPage;

    public int pageSize;

    public int pages;

    @Override
    public String toString() {
        return "MessageBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", data=" + data +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                '}';
    }

}

/*
 * Holds a response made of a code, a message and a list of book entries, each with an id and a
 * name. The toString methods print the whole tree, labelling the code and message as code and msg.
 */
package com.torletia.student.bean;

import java.util.List;

public class BookHisBean {
    public String rspCode;
    public String rspMsg;
    public List<BookHis> data;

    /**
     * Non-static inner class, so each BookHis instance is tied to an enclosing BookHisBean
     * instance.
     */
    public class BookHis{
        public int bookId;
        public String bookName;

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        @Override
        public String toString() {
            return "BookHis{" +
                    "bookId=" + bookId +
                    ", bookName='" + bookName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BookHisBean{" +
                "code='" + rspCode + '\'' +
                ", msg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}

/*
 * Carries one page of a book list response: paging numbers, a code and message, and the books on
 * that page. Each book has ids, a name, a cover, two type numbers, an electronic text link and a
 * flag for whether such text exists. The outer class and the inner Book both implement
 * Serializable, and toString prints every field with the books nested inside.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class BookListBean implements Serializable {


    /**
     * Pages and pages are two distinct fields, since Java names are case-sensitive, and toString
     * prints both.
     */
    public int Pages;

    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<Book> data;

    /**
     * Book is a non-static inner class, so serializing a Book also writes its enclosing
     * BookListBean through the hidden outer reference, and that class must stay Serializable too.
     */
    public class Book implements Serializable {
        public int abilityBookType;
        public int bookId;
        public String bookName;
        public String coverUrl;
        public int readId;
        public int type;
        public String eTextUrl;
        public boolean hasEtext;


        @Override
        public String toString() {
            return "Book{" +
                    "abilityBookType=" + abilityBookType +
                    ", bookId=" + bookId +
                    ", bookName='" + bookName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", readId=" + readId +
                    ", type=" + type +
                    ", eTextUrl='" + eTextUrl + '\'' +
                    ", hasEtext=" + hasEtext +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BookListBean{" +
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

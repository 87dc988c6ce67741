/*
 * Holds a book order's prices, order number and list of books, with hand-written toString output
 * for debugging. Each book line records an id, a cover link, a count, a unit price, a book price
 * and a name.
 */
package com.torletia.student.bean;

import java.util.List;

public class MyBookOrder {

    /**
     * bookPrice, deliverPrice and totalPrice are doubles stored as given, and nothing here
     * computes totalPrice from the other two.
     */
    public double bookPrice;
    public double deliverPrice;
    public double totalPrice;
    public String orderNo;
    public List<BookOrder.BookList> bookList;

    /**
     * BookList is a non-static inner class, so creating one needs an enclosing MyBookOrder.
     */
    public class BookList {

        public int bookId;
        public String coverUrl;
        public int bookCount;
        public double price;
        public double bookPrice;
        public String bookName;

        @Override
        public String toString() {
            return "BookList{" +
                    "bookId=" + bookId +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", bookCount=" + bookCount +
                    ", price=" + price +
                    ", bookPrice=" + bookPrice +
                    ", bookName='" + bookName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "Data{" +
                "bookPrice=" + bookPrice +
                ", deliverPrice=" + deliverPrice +
                ", totalPrice=" + totalPrice +
                ", orderNo='" + orderNo + '\'' +
                ", bookList=" + bookList +
                '}';
    }
}

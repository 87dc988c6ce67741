/*
 * Holds an order summary response: a private code and message, and public data with the book,
 * delivery and total prices, an order number and the ordered books. Each ordered book has a count
 * and prices. Both nested types are non-static, so every Data or BookList instance belongs to an
 * enclosing BookOrder.
 */
package com.torletia.student.bean;

import java.util.List;

public class BookOrder {
    /**
     * These two fields have no getter or setter, and in this code only toString reads them.
     */
    private String rspCode;
    private String rspMsg;
    public Data data;

    public class Data {
        /**
         * Prices are held as double, so binary rounding shows up in printed sums, for example 0.1
         * + 0.2 prints as 0.30000000000000004.
         */
        public double bookPrice;
        public double deliverPrice;
        public double totalPrice;
        public String orderNo;
        public List<BookList> bookList;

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
        return "BookOrder{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}

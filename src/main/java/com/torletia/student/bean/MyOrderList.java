/*
 * Models the order list reply in three levels: the status code and message wrap an OrderData,
 * whose list holds one OrderList per order, and each order holds a list of BookOrderDetailDtos,
 * one per book.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of the student's book orders, each with the books it holds.
 */
@Data
public class MyOrderList implements Serializable {

    public String rspCode;
    public String rspMsg;
    public OrderData data;

    @Data
    public static class OrderData implements Serializable {
        public List<OrderList> orderList;
    }

    @Data
    public static class OrderList implements Serializable {
        public String orderNo;
        /**
         * 订单状态
         */
        public int orderStatus;
        public String createDate;
        public int bookCount;
        public String totalPrice;
        public List<BookOrderDetailDtos> bookOrderDetailDtos;
    }

    @Data
    public static class BookOrderDetailDtos implements Serializable {
        public String bookName;
        public String coverUrl;
        /**
         * Count for this one book line, apart from the order-level bookCount in OrderList.
         */
        public int bookCount;
        public String price;
    }
}

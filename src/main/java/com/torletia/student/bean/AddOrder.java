/*
 * Response to an order request, holding a code, a message and a nested object with the order
 * number.
 */
package com.torletia.student.bean;

public class AddOrder {

    private String rspCode;
    private String rspMsg;
    public Data data;

    @Override
    public String toString() {
        return "AddOrder{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Non-static inner class, so an instance can only be created through an enclosing AddOrder.
     */
    public class Data {

        public String orderNo;

        @Override
        public String toString() {
            return "Data{" +
                    "orderNo='" + orderNo + '\'' +
                    '}';
        }

    }
}

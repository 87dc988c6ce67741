/*
 * Holds a response code, a message and gift details, with toString methods that print the nested
 * details in place.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class GiftDetialBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    public GiftDetial data;

    /**
     * data prints through GiftDetial.toString, or as data=null when it is unset.
     */
    @Override
    public String toString() {
        return "GiftDetialBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * GiftDetial is a non-static inner class, so each GiftDetial needs an enclosing GiftDetialBean
     * instance to be created.
     */
    public class GiftDetial implements Serializable {

        public String giftName;
        public int integralPrice;
        public String introduce;
        public String avatarUrl;

        @Override
        public String toString() {
            return "GiftDetial{" +
                    "avatarUrl='" + avatarUrl + '\'' +
                    ", giftName='" + giftName + '\'' +
                    ", integralPrice=" + integralPrice +
                    ", introduce='" + introduce + '\'' +
                    '}';
        }
    }
}

/*
 * Holds a payment-order reply: a code, a message and a nested Data block. Each class has its own
 * toString for logging.
 */
package com.torletia.student.bean;

public class WxpayOrder{

    public String rspCode;
    public String rspMsg;
    public Data data;

    @Override
    public String toString() {
        // Null fields print as the text null, because StringBuilder appends null strings that way.
        // The data field is rendered through Data.toString.
        return new StringBuilder("WxpayOrder{")
                .append("rspCode='").append(rspCode).append('\'')
                .append(", rspMsg='").append(rspMsg).append('\'')
                .append(", data=").append(data)
                .append('}')
                .toString();
    }

    /**
     * This is a non-static inner class, so building one directly needs an enclosing WxpayOrder
     * instance.
     */
    public class Data{
        public String appid;
        public String noncestr;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;

        @Override
        public String toString() {
            return new StringBuilder("Data{")
                    .append("appid='").append(appid).append('\'')
                    .append(", noncestr='").append(noncestr).append('\'')
                    .append(", partnerid='").append(partnerid).append('\'')
                    .append(", prepayid='").append(prepayid).append('\'')
                    .append(", sign='").append(sign).append('\'')
                    .append(", timestamp='").append(timestamp).append('\'')
                    .append('}')
                    .toString();
        }
    }

}

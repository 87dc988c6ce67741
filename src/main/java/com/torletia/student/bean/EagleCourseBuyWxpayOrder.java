package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The data of a WeChat Pay order for an eagle course or training: order number plus the fields
 * PayReq needs.
 */
@Data
public class EagleCourseBuyWxpayOrder implements Serializable {

    @lombok.Data
    public static class Data implements Serializable {
        public String orderNo;
        public ReturnData returnData;

        @lombok.Data
        public static class ReturnData implements Serializable {
            public String partnerid;
            public String prepayid;
            public String noncestr;
            public String timestamp;
            public String sign;
        }
    }
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The data of an Alipay order for an eagle course or training: order number plus the signed
 * order string handed to Alipay.
 */
@Data
public class EagleCourseAlipayOrder implements Serializable {

    @lombok.Data
    public static class Data implements Serializable {
        public String orderNo;
        public String returnData;
    }
}

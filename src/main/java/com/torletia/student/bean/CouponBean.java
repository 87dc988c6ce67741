/*
 * Holds one coupon's display and rule fields; Lombok @Data generates getters, setters, equals,
 * hashCode and toString over all nine fields.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class CouponBean {

    private String name;  //兑换券名称
    private int type;   //兑换券类型
    private String amount; //金额、折扣
    private String couponCode;
    private String illustrate;  //使用说明
    private String validityPeriod;
    private String lowerLimit; //适用要求
    private String giftPictures; //商品的图片
    private int exchangeType; //商品兑换类型
}

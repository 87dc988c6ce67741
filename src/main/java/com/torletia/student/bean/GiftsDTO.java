/*
 * Carries one membership gift: name, product id, coupon code, validity period, picture address and
 * quantity, plus a public selection flag, with Lombok generating the accessors.
 */
package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 会员礼包
 */
@Data
public class GiftsDTO implements Serializable {
    public boolean isSelect;
    /**
     * 礼品名称
     */
    private String name;
    /**
     * 礼品id
     */
    private int productId;
    /**
     * 优惠券码
     */
    private String couponCode;
    /**
     * 有效期
     */
    private String validityPeriod;
    /**
     * 礼品图片地址
     */
    private String giftPictures;

    private int quantity;
}

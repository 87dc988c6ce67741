/*
 * Holds one lottery or gift record. Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString, and every field other than type and consume is kept as text.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class LotteryRecordBean {

    private String name;
    private int type;
    private String amount;
    private String illustrate;
    private String validityPeriod;
    private String lowerLimit;
    private String giftPictures;
    private String lotteryDate;
    private String winningTime;
    private String categoryName;//类别
    private int consume;//爱豆消耗
    private String harvestInstructions;
    private String expenditureDescription;

}

/*
 * Groups LotteryRecordBean entries under one lotteryDate with a total count, and Lombok supplies
 * the accessors.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.util.List;

@Data
public class LotteryRecordListBean {

    private int total;
    private String lotteryDate;
    private List<LotteryRecordBean> records;


}

package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Every field is a primitive or a String, so no field blocks serialization.
 */
@Data
public class ExchangeBean implements Serializable {
    private int id;		//兑换记录的主键id
    private String content;
    private String integralQuantity; //爱豆数量
    private String createTime;		//兑换时间
    private int exchangeQuantity;
    private String coverUrl;
    /**
     * The older exchange-list response (ExchangeActivity) carries its records here.
     */
    public List<Exchange> data;

    /**
     * One record of the older exchange list; same fields as this bean.
     */
    public static class Exchange extends ExchangeBean {
    }
}

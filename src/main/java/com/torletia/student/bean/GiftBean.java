package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The gifts that can be exchanged for points (爱豆).
 */
@Data
public class GiftBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<Gift> data;

    @Data
    public static class Gift implements Serializable {
        public String giftName;
        /**
         * Picture path, relative to the asset host.
         */
        public String avatarUrl;
        /**
         * 所需积分
         */
        public int integralPrice;
        /**
         * 已兑换人数
         */
        public int soldCount;
    }
}

/*
 * Carries a user's sign-in state: the current streak, whether today is signed, and one RecordList
 * entry per day.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.util.List;

@Data
public class SignInBean {

    /**
     * 连续签到天数
     */
    public int continuous;
    /**
     * 今天是否签到
     */
    public int signInToday;
    /**
     * 记录集合
     */
    public List<RecordList> record;


    /**
     * Non-static, so each RecordList needs an enclosing SignInBean instance.
     */
    @Data
    public class RecordList {
        /**
         * 签到天序号
         */
        public int signSeq;
        /**
         * 签到天类型
         */
        public int signType;
        /**
         * 奖励
         */
        public String pointValue;
        /**
         * 签到状态
         */
        public int signStatus;
        /**
         * 签到日期
         */
        public String signDate;
    }
}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Whether the account has a bound phone; an empty phoneNum means not bound.
 */
@Data
public class IsBind implements Serializable {

    public String rspCode;
    public String rspMsg;
    public IsBindData data;

    @Data
    public static class IsBindData implements Serializable {
        /**
         * 绑定的手机号
         */
        public String phoneNum;
    }
}

/*
 * Models a response envelope whose data reports a bind status and a bind message, both as strings,
 * with each class printing all of its fields in toString.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class JudgeBindBean implements Serializable {

    public String rspMsg;
    public String rspCode;
    public JudgeBind data;

    /**
     * JudgeBind is an inner, non-static class, so an instance can only be created through an
     * enclosing JudgeBindBean.
     */
    public class JudgeBind implements Serializable{

        public String bindStatus;
        public String bindMsg;

        @Override
        public String toString() {
            return "JudgeBind{" +
                    "bindStatus='" + bindStatus + '\'' +
                    ", bindMsg='" + bindMsg + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "JudgeBindBean{" +
                "rspMsg='" + rspMsg + '\'' +
                ", rspCode='" + rspCode + '\'' +
                ", data=" + data +
                '}';
    }
}

/*
 * Pairs a token with a trade id, and the constructor sets both.
 */
package com.torletia.student.bean;

public class CheckAliPayBean {
    public String token;
    public String tradeId;

    public CheckAliPayBean(String token,String tradeId){
        this.token = token;
        this.tradeId = tradeId;
    }

}

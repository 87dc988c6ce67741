/*
 * Pairs a login token with an order number, both set by the constructor.
 */
package com.torletia.student.bean;

public class EagleCheckAliPayBean
{
    public String token;//	用户登录的标识
    public String orderNo;//	订单的编码
    public EagleCheckAliPayBean(String token,String orderNo){
        this.token = token;
        this.orderNo = orderNo;
    }

}

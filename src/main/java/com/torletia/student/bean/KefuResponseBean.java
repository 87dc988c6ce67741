/*
 * Wraps a response that carries a list of contact details in data.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class KefuResponseBean implements Serializable {

    public String rspMsg;
    public String rspCode;
    public List<ContactDetailsBean> data;

    /**
     * True only when rspCode is exactly the string "200"; a null code or any other value gives
     * false.
     */
    public boolean success() {
        return "200".equals(rspCode);
    }

    /**
     * Labels itself BaseResponse and prints rspCode as code and rspMsg as msg.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code='" + rspCode + '\'' +
                ", msg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

}

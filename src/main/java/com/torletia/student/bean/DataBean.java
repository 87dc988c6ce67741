/*
 * success() is true only when rspCode equals "200"; a null rspCode gives false, not an exception.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class DataBean {
    private static final String SUCCESS = "200";
    public String rspCode;
    public String rspMsg;
    public String data;

    public boolean success() {
        return SUCCESS.equals(rspCode);
    }

}

package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The user's default delivery address; addressInfo is only meaningful when hasAddress is true.
 */
@Data
public class DefaultAddress implements Serializable {

    public String rspCode;
    public String rspMsg;
    public Data data;

    @lombok.Data
    public static class Data implements Serializable {
        public boolean hasAddress;
        public AddressInfo addressInfo;
    }

    @lombok.Data
    public static class AddressInfo implements Serializable {
        public String userName;
        public String userPhone;
        public String userAddress;
    }
}

package com.torletia.student.bean;

/**
 * Request body to delete one delivery address.
 */
public class GetDeleteAddressBean {
    private String token;
    private int addressId;

    public GetDeleteAddressBean(String token, int addressId) {
        this.token = token;
        this.addressId = addressId;
    }
}

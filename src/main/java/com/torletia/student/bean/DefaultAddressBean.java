package com.torletia.student.bean;

/**
 * Request body that makes an address the default one: the user's token and the address id
 * (filled in by ShippingDefaultAddressAction).
 */
public class DefaultAddressBean {
    private String token;
    private int addressId;

    public DefaultAddressBean(String token, int addressId) {
        this.token = token;
        this.addressId = addressId;
    }
}

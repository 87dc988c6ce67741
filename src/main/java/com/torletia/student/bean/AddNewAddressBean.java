package com.torletia.student.bean;

/**
 * Request body to add a delivery address, or, with addressId, to change one. isDefault is 1 for
 * the default address, else 0.
 */
public class AddNewAddressBean {
    public String token;
    public String userAddress;
    public String userName;
    public String userPhone;
    /**
     * Null when a new address is added.
     */
    public Integer addressId;
    public int isDefault;

    public AddNewAddressBean(String token, String userAddress, String userName, String userPhone, int isDefault) {
        this.token = token;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userPhone = userPhone;
        this.isDefault = isDefault;
    }

    public AddNewAddressBean(String token, String userAddress, String userName, String userPhone, int addressId, int isDefault) {
        this(token, userAddress, userName, userPhone, isDefault);
        this.addressId = addressId;
    }
}

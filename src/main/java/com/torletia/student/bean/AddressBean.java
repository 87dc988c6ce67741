/*
 * Serializable postal address with contact name, phone, region parts and a default flag; Lombok
 * @Data adds accessors beside the public fields.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;

@Data
public class AddressBean implements Serializable {

    public int isDefault;  //是否是默认地址
    public Integer addressId;  //地址ID
    public String userName;
    public String userPhone;
    public String userAddress;  //地址详情
    public String province;
    public String city;
    public String district;

    public AddressBean() {

    }

    public AddressBean(Integer addressId) {
        this.addressId = addressId;
    }

    /**
     * Leaves province, city and district null; they must be filled through setters or direct field
     * access.
     */
    public AddressBean(Integer addressId, int isDefault, String userAddress, String userName, String userPhone) {
        this.addressId = addressId;
        this.isDefault = isDefault;
        this.userAddress = userAddress;
        this.userName = userName;
        this.userPhone = userPhone;
    }
}

/*
 * Serializable wrapper around a list of addresses, marked deprecated.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Deprecated
@Data
public class AddressListBean implements Serializable {
    public List<AddressBean> addressList;
}

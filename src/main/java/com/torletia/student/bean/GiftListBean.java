/*
 * Holds a gift list, an address and a hasAddress flag. Lombok @Data generates the accessors, and
 * for this primitive boolean the getter is isHasAddress.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftListBean implements Serializable {

    private List<GiftsDTO> gifts;
    private AddressBean address;
    private boolean hasAddress;
}

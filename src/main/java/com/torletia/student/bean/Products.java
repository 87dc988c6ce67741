/*
 * Describes one product with a quantity, a cover link, a name, a conversion amount, exchange text,
 * a product id and a coupon type id. Lombok generates its accessors.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class Products {

    private int quantity;
    private String coverUrl;
    private String name;
    private String convertQuantity;

    private String exchangeInstructions;
    private String productId;
    private String couponTypeId;

}

/*
 * Stores a category's name, type and order number, with Lombok @Data generating the accessors.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class CategoryBean {
    private String name;
    private int type;
    private int orderNo;
}

/*
 * Area record pairing a numeric code, held as a long, with a name.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class AreaBean {
    private long areaCode;
    private String name;
}

/*
 * Two public fields; Lombok's @Data adds accessors, equals, hashCode and toString.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class QueryBean {

    public String msg;
    public int success;

}

/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for both fields.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class RegisterAccount {

    private String pwd;
    private String account;

}

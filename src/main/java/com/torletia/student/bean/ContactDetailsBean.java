package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One customer-service contact line: showValue is displayed, value is what gets copied when
 * clickable is true.
 */
@Data
public class ContactDetailsBean implements Serializable {

    public String showValue;
    public String value;
    public boolean clickable;
}

/*
 * Holds one grade option with its display name, numeric value and selection flag.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class GradeBean {
    private String name;//年级名称
    private int grade;//年级对应的值
    private boolean selected;
}

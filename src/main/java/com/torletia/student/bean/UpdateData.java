/*
 * Holds app update details; Lombok generates accessors, equals, hashCode and toString.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class UpdateData {
    public String allowLowestVersion;
    public String downloadUrl;
    public String description;
    public Integer forceUpdate;
    public String version;
}

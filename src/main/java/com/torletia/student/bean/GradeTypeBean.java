package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of the grade filter: id 0 is "全部年级", 1..9 the grades.
 */
@Data
public class GradeTypeBean implements Serializable {
    public int gradeTypeId;
    public String gradeTypeName;
}

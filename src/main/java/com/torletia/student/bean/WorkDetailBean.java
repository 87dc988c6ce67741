/*
 * Holds a work item's text, rich text, task type and point-deduction flags; Lombok supplies
 * accessors.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class WorkDetailBean {
    private String title;
    private String author;
    private String content;
    private String richText;
    private Integer taskType;
    private Boolean insufficient;
    private Boolean deductPoints;
    private String deductPointsMsg;
}

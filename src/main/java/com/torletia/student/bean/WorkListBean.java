/*
 * Describes one task entry: id, week, type, status, content, completion and time window, plus
 * point-deduction details, with Lombok accessors.
 */
package com.torletia.student.bean;

import lombok.Data;

@Data
public class WorkListBean {

    public Integer taskId;
    public String week;
    public Integer taskType;
    public String taskDesc;
    public Integer taskStatus;

    public String taskContent;
    public Integer finish;

    public String startTime;
    public String endTime;
    public Boolean deductPoints;
    public String deductPointsMsg;

}

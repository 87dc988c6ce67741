/*
 * Holds one result row; classResults nests rows of the same type, so Lombok's toString and equals
 * recurse into them.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.util.List;

@Data
public class WorkpaperDetailBean {
  private String name;
  private String score;
  private String result;
  private String rankNum;
  private String timeCost;
  private Integer totalStudent;
  private List<WorkpaperDetailBean> classResults;
}

/*
 * Holds a response listing book types by id and name. Lombok @Data on both classes supplies
 * accessors, equals, hashCode and toString.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BookTypeBean implements Serializable {

  public List<BookType> data;
  public String rspCode;
  public String rspMsg;


  @Data
  public class BookType implements Serializable {

    public int bookTypeId;
    public String bookTypeName;

    private boolean selected;

  }
}

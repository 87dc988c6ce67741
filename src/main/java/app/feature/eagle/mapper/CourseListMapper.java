/*
 * Stateless RxJava mapper shared as one instance; each value is cast to CourseList and passed on
 * unchanged.
 */
package app.feature.eagle.mapper;

import com.torletia.student.bean.CourseList;

import io.reactivex.rxjava3.functions.Function;

public final class CourseListMapper implements Function {
  public static final CourseListMapper instance = new CourseListMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (CourseList) value;
  }
}

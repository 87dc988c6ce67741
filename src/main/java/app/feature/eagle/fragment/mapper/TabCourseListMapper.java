/*
 * Stateless RxJava mapper shared as one instance; each value is cast to CourseList and passed on
 * unchanged, for the tab fragment's stream.
 */
package app.feature.eagle.fragment.mapper;

import com.torletia.student.bean.CourseList;

import io.reactivex.rxjava3.functions.Function;

public final class TabCourseListMapper implements Function {
  public static final TabCourseListMapper instance = new TabCourseListMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (CourseList) value;
  }
}

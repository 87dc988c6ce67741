/*
 * Stateless RxJava mapper shared as one instance; each value is cast to EagleGrade and passed on
 * unchanged.
 */
package app.feature.eagle.mapper;

import com.torletia.student.bean.EagleGrade;

import io.reactivex.rxjava3.functions.Function;

public final class EagleGradeMapper implements Function {
  public static final EagleGradeMapper instance = new EagleGradeMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (EagleGrade) value;
  }
}

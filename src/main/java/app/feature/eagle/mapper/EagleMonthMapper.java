/*
 * Stateless RxJava mapper shared as one instance; each value is cast to EagleMonth and passed on
 * unchanged.
 */
package app.feature.eagle.mapper;

import com.torletia.student.bean.EagleMonth;

import io.reactivex.rxjava3.functions.Function;

public final class EagleMonthMapper implements Function {
  public static final EagleMonthMapper instance = new EagleMonthMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (EagleMonth) value;
  }
}

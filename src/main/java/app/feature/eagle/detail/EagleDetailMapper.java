/*
 * Stateless RxJava mapper shared as one instance; each value is cast to EagleDetail and passed on
 * unchanged.
 */
package app.feature.eagle.detail;

import com.torletia.student.bean.EagleDetail;

import io.reactivex.rxjava3.functions.Function;

public final class EagleDetailMapper implements Function {
  public static final EagleDetailMapper instance = new EagleDetailMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (EagleDetail) value;
  }
}

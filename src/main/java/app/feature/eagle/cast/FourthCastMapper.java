/*
 * Stateless RxJava mapper shared as one instance; each value is cast to BaseResponse and passed on
 * unchanged.
 */
package app.feature.eagle.cast;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class FourthCastMapper implements Function {
  public static final FourthCastMapper instance = new FourthCastMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (BaseResponse) value;
  }
}

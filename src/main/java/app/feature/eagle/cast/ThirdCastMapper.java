/*
 * Stateless RxJava mapper, one shared instance, that casts each value to BaseResponse without
 * changing it.
 */
package app.feature.eagle.cast;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ThirdCastMapper implements Function {
  public static final ThirdCastMapper instance = new ThirdCastMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (BaseResponse) value;
  }
}

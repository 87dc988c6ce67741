/*
 * Stateless RxJava mapper, one shared instance, that casts each value to BaseResponse without
 * changing it.
 */
package app.feature.rx.cast;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ListCastMapper implements Function {
  public static final ListCastMapper instance = new ListCastMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (BaseResponse) value;
  }
}

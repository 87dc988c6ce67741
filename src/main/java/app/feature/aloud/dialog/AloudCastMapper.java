/*
 * Stateless RxJava mapper that casts each incoming value to BaseResponse and returns it unchanged,
 * shared through one static instance.
 */
package app.feature.aloud.dialog;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class AloudCastMapper implements Function {
  public static final AloudCastMapper instance = new AloudCastMapper();

  @Override
  public final Object apply(Object value) {
    // A value that is not a BaseResponse throws ClassCastException here.
    return (BaseResponse) value;
  }
}

/*
 * Stateless RxJava mapper shared as one instance; each value is cast to EagleBanner and passed on
 * unchanged.
 */
package app.feature.eagle.mapper;

import com.torletia.student.bean.EagleBanner;

import io.reactivex.rxjava3.functions.Function;

public final class EagleBannerMapper implements Function {
  public static final EagleBannerMapper instance = new EagleBannerMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (EagleBanner) value;
  }
}

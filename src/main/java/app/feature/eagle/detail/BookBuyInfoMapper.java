/*
 * Stateless RxJava mapper shared as one instance; each value is cast to BookBuyInfo and passed on
 * unchanged.
 */
package app.feature.eagle.detail;

import com.torletia.student.bean.BookBuyInfo;

import io.reactivex.rxjava3.functions.Function;

public final class BookBuyInfoMapper implements Function {
  public static final BookBuyInfoMapper instance = new BookBuyInfoMapper();

  @Override
  public final Object apply(Object value) {
    // A value of any other type throws ClassCastException here.
    return (BookBuyInfo) value;
  }
}

/*
 * Narrows an untyped RxJava value to GiftDetialBean and returns that same object; a value of any
 * other type throws ClassCastException.
 */
package app.mapper.bean;

import com.torletia.student.bean.GiftDetialBean;

import io.reactivex.rxjava3.functions.Function;

public final class GiftDetailCast implements Function {

    public static final GiftDetailCast INSTANCE = new GiftDetailCast();

    @Override
    public final Object apply(Object obj) {
        GiftDetialBean bean = (GiftDetialBean) obj;
        return bean;
    }
}

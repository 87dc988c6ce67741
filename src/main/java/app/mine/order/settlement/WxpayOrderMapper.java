/*
 * Casts an untyped stream item to the WxpayOrder bean used in settlement; other types throw
 * ClassCastException.
 */
package app.mine.order.settlement;

import com.torletia.student.bean.WxpayOrder;

import io.reactivex.rxjava3.functions.Function;

public final class WxpayOrderMapper implements Function<Object, WxpayOrder> {

    public static final WxpayOrderMapper INSTANCE = new WxpayOrderMapper();

    @Override
    public WxpayOrder apply(Object value) {
        return (WxpayOrder) value;
    }
}

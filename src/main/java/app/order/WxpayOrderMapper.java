/*
 * Passes each item through as WxpayOrder by a cast alone; a value of another type throws
 * ClassCastException at runtime.
 */
package app.order;

import com.torletia.student.bean.WxpayOrder;

import io.reactivex.rxjava3.functions.Function;

public final class WxpayOrderMapper implements Function {

    public static final WxpayOrderMapper INSTANCE = new WxpayOrderMapper();

    @Override
    public final Object apply(Object obj) {
        return (WxpayOrder) obj;
    }

}

/*
 * Casts an Object stream item to the AlipayOrder bean without conversion; items of another type
 * throw ClassCastException.
 */
package app.mine.order.settlement;

import com.torletia.student.bean.AlipayOrder;

import io.reactivex.rxjava3.functions.Function;

public final class AlipayOrderMapper implements Function<Object, AlipayOrder> {

    public static final AlipayOrderMapper INSTANCE = new AlipayOrderMapper();

    @Override
    public AlipayOrder apply(Object value) {
        return (AlipayOrder) value;
    }
}

/*
 * Returns each emitted item unchanged after a cast to AlipayOrder; a null item passes through as
 * null.
 */
package app.order;

import com.torletia.student.bean.AlipayOrder;

import io.reactivex.rxjava3.functions.Function;

public final class AlipayOrderMapper implements Function {

    public static final AlipayOrderMapper INSTANCE = new AlipayOrderMapper();

    @Override
    public final Object apply(Object obj) {
        return (AlipayOrder) obj;
    }

}

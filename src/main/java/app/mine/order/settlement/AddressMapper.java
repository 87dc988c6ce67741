/*
 * Casts an untyped stream item to DefaultAddress for the settlement flow; a different type throws
 * ClassCastException.
 */
package app.mine.order.settlement;

import com.torletia.student.bean.DefaultAddress;

import io.reactivex.rxjava3.functions.Function;

public final class AddressMapper implements Function<Object, DefaultAddress> {

    public static final AddressMapper INSTANCE = new AddressMapper();

    @Override
    public DefaultAddress apply(Object value) {
        return (DefaultAddress) value;
    }
}

/*
 * Identity function that returns each emitted item cast to DefaultAddress; nothing is copied or
 * converted, and other types throw.
 */
package app.order;

import com.torletia.student.bean.DefaultAddress;

import io.reactivex.rxjava3.functions.Function;

public final class DefaultAddressMapper implements Function {

    public static final DefaultAddressMapper INSTANCE = new DefaultAddressMapper();

    @Override
    public final Object apply(Object obj) {
        return (DefaultAddress) obj;
    }

}

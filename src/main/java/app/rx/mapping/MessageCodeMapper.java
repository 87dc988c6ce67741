/*
 * Rx function that returns each item unchanged after casting it to MessageCode; any other type
 * throws ClassCastException.
 */
package app.rx.mapping;

import com.torletia.student.bean.MessageCode;

import io.reactivex.rxjava3.functions.Function;

public final class MessageCodeMapper implements Function {

    public static final MessageCodeMapper INSTANCE = new MessageCodeMapper();

    @Override public final Object apply(final Object o) {
        return (MessageCode) o;
    }

}

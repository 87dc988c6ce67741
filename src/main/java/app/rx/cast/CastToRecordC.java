/*
 * A stateless RxJava mapper that casts each item to BaseResponse; other types throw
 * ClassCastException, null passes unchanged.
 */
package app.rx.cast;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CastToRecordC implements Function {
    public static final CastToRecordC INSTANCE = new CastToRecordC();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

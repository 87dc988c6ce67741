/*
 * A stateless RxJava mapper that casts each item to BaseResponse; other types throw
 * ClassCastException, null passes unchanged.
 */
package app.feature.account;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CastToRecordH implements Function {
    public static final CastToRecordH INSTANCE = new CastToRecordH();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

/*
 * RxJava mapping function, shared as INSTANCE, that casts each incoming item to BaseResponse and
 * passes it on.
 */
package app.rx.cast.other;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResultCastSixth implements Function {
    public static final ResultCastSixth INSTANCE = new ResultCastSixth();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

/*
 * RxJava mapping function, shared as INSTANCE, that casts each item to BaseResponse and returns it
 * unchanged.
 */
package app.rx.cast.other;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResultCastFifth implements Function {
    public static final ResultCastFifth INSTANCE = new ResultCastFifth();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

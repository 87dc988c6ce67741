/*
 * RxJava mapping function, used through its shared INSTANCE, that casts each item to BaseResponse
 * without changing it.
 */
package app.rx.cast.other;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResultCastFourth implements Function {
    public static final ResultCastFourth INSTANCE = new ResultCastFourth();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

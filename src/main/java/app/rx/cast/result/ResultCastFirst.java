/*
 * RxJava mapping function, shared as INSTANCE, that casts each item to BaseResponse and returns it
 * unchanged.
 */
package app.rx.cast.result;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResultCastFirst implements Function {
    public static final ResultCastFirst INSTANCE = new ResultCastFirst();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

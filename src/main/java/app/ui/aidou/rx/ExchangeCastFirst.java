/*
 * RxJava mapping function, shared as INSTANCE, that casts each item to BaseResponse and returns it
 * unchanged.
 */
package app.ui.aidou.rx;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ExchangeCastFirst implements Function {
    public static final ExchangeCastFirst INSTANCE = new ExchangeCastFirst();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

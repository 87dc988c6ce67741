/*
 * RxJava mapping function, used through its shared INSTANCE, that casts each item to BaseResponse
 * without changing it.
 */
package app.ui.aidou.rx;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ExchangeCastSecond implements Function {
    public static final ExchangeCastSecond INSTANCE = new ExchangeCastSecond();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

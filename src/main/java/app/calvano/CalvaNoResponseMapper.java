/*
 * RxJava mapping function that returns each item unchanged, cast to BaseResponse, so an item of
 * any other type throws ClassCastException.
 */
package app.calvano;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CalvaNoResponseMapper implements Function {

    public static final CalvaNoResponseMapper INSTANCE = new CalvaNoResponseMapper();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }

}

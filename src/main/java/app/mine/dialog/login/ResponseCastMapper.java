/*
 * Casts an untyped RxJava stream item to BaseResponse; another type throws ClassCastException,
 * while null passes through the cast unchanged.
 */
package app.mine.dialog.login;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseCastMapper implements Function<Object, BaseResponse> {

    public static final ResponseCastMapper INSTANCE = new ResponseCastMapper();

    @Override
    public BaseResponse apply(Object value) {
        return (BaseResponse) value;
    }
}

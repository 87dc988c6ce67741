/*
 * Narrows an untyped RxJava value to BaseResponse and returns the same object; other types throw
 * ClassCastException.
 */
package app.ui.checkwrong;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class WrongResultCast implements Function {

    public static final WrongResultCast INSTANCE = new WrongResultCast();

    @Override
    public final Object apply(Object obj) {
        BaseResponse map = (BaseResponse) obj;
        return map;
    }
}

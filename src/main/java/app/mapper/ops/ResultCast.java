/*
 * Narrows an untyped RxJava value to BaseResponse and returns the same object; other types throw
 * ClassCastException.
 */
package app.mapper.ops;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResultCast implements Function {

    public static final ResultCast INSTANCE = new ResultCast();

    @Override
    public final Object apply(Object obj) {
        BaseResponse map = (BaseResponse) obj;
        return map;
    }
}

/*
 * Narrows an untyped RxJava value to BaseResponse and returns the same object; other types throw
 * ClassCastException.
 */
package app.ui.recite.fragment;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class WorkResultCast implements Function {

    public static final WorkResultCast INSTANCE = new WorkResultCast();

    @Override
    public final Object apply(Object obj) {
        BaseResponse map = (BaseResponse) obj;
        return map;
    }
}

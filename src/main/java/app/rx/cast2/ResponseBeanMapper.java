/*
 * Rx mapping step that returns each item as-is after a BaseResponse cast; other types throw
 * ClassCastException.
 */
package app.rx.cast2;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseBeanMapper implements Function {

    public static final ResponseBeanMapper INSTANCE = new ResponseBeanMapper();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

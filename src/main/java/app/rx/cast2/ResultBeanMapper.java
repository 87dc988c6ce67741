/*
 * Passes each Rx item through unchanged after casting it to BaseResponse; other types throw
 * ClassCastException.
 */
package app.rx.cast2;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResultBeanMapper implements Function {

    public static final ResultBeanMapper INSTANCE = new ResultBeanMapper();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

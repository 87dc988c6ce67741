/*
 * Casts each Rx item to BaseResponse and returns it unchanged; other types throw
 * ClassCastException.
 */
package app.rx.cast2;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseBeanMapper implements Function {

    public static final BaseBeanMapper INSTANCE = new BaseBeanMapper();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

/*
 * Casts each Rx item to BaseResponse and returns it unchanged; other types throw
 * ClassCastException.
 */
package app.rx.mapping;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseBeanMapperK implements Function {

    public static final BaseBeanMapperK INSTANCE = new BaseBeanMapperK();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

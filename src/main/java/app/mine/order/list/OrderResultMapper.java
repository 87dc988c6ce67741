/*
 * Casts each emitted item to BaseResponse for the order list stream; wrong types fail with
 * ClassCastException.
 */
package app.mine.order.list;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class OrderResultMapper implements Function<Object, BaseResponse> {

    public static final OrderResultMapper INSTANCE = new OrderResultMapper();

    @Override
    public BaseResponse apply(Object value) {
        return (BaseResponse) value;
    }
}

/*
 * Casts an untyped settlement stream item to BaseResponse; a mismatched item fails with
 * ClassCastException.
 */
package app.mine.order.settlement;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ApiResultMapperThree implements Function<Object, BaseResponse> {

    public static final ApiResultMapperThree INSTANCE = new ApiResultMapperThree();

    @Override
    public BaseResponse apply(Object value) {
        return (BaseResponse) value;
    }
}

/*
 * Casts an Object item to BaseResponse with no conversion or checks; other types raise
 * ClassCastException at apply.
 */
package app.mine.order.mapper;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ApiResultMapperAlt implements Function<Object, BaseResponse> {

    public static final ApiResultMapperAlt INSTANCE = new ApiResultMapperAlt();

    @Override
    public BaseResponse apply(Object value) {
        return (BaseResponse) value;
    }
}

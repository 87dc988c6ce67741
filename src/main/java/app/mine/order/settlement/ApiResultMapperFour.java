/*
 * Reinterprets a settlement result as BaseResponse by casting; no fields are read or validated
 * here.
 */
package app.mine.order.settlement;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ApiResultMapperFour implements Function<Object, BaseResponse> {

    public static final ApiResultMapperFour INSTANCE = new ApiResultMapperFour();

    @Override
    public BaseResponse apply(Object value) {
        return (BaseResponse) value;
    }
}

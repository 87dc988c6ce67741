/*
 * Identity function for RxJava chains that narrows each item to BaseResponse and throws
 * ClassCastException on any other type.
 */
package app.order;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseMapper implements Function {

    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }

}

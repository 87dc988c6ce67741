/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to BaseResponse,
 * and a wrong type throws ClassCastException.
 */
package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();
    @Override
    public Object apply(Object o) {
        return (BaseResponse)o;
    }
}

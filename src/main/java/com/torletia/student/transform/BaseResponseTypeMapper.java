/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to BaseResponse,
 * so a wrong type fails with ClassCastException.
 */
package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseTypeMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BaseResponseTypeMapper INSTANCE = new BaseResponseTypeMapper();
    @Override
    public Object apply(Object o) {
        return (BaseResponse)o;
    }
}

/*
 * Identity RxJava Function: apply casts its argument to BaseResponse and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseSendMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BaseResponseSendMapper INSTANCE = new BaseResponseSendMapper();

    @Override
    public Object apply(Object o) {
        return (BaseResponse) o;
    }
}

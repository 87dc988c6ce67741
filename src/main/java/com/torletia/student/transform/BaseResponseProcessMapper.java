/*
 * Identity RxJava Function: apply casts its argument to BaseResponse and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseProcessMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BaseResponseProcessMapper INSTANCE = new BaseResponseProcessMapper();

    @Override
    public Object apply(Object o) {
        return (BaseResponse) o;
    }
}

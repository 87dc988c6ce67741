/*
 * Passes each value through apply unchanged after a BaseResponse cast; non-BaseResponse input
 * throws ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseGuardMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BaseResponseGuardMapper INSTANCE = new BaseResponseGuardMapper();

    @Override
    public Object apply(Object o) {
        return (BaseResponse) o;
    }
}

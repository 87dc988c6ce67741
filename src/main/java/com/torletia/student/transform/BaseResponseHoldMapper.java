package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseHoldMapper implements f.a.a.e.o {
    public static final BaseResponseHoldMapper INSTANCE = new BaseResponseHoldMapper();
    @Override
    public Object apply(Object o) {
        // Returns the same object. A non-BaseResponse argument throws ClassCastException.
        return (BaseResponse)o;
    }
}

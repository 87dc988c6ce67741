package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseCastMapper implements f.a.a.e.o {
    public static final BaseResponseCastMapper INSTANCE = new BaseResponseCastMapper();
    @Override
    public Object apply(Object o) {
        // Only a cast. A mismatched type throws ClassCastException, and null is kept.
        return (BaseResponse)o;
    }
}

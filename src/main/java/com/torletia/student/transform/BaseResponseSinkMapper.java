package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseSinkMapper implements f.a.a.e.o {
    public static final BaseResponseSinkMapper INSTANCE = new BaseResponseSinkMapper();

    @Override
    public Object apply(Object o) {
        // Only a cast. Null passes through, and other types throw ClassCastException.
        return (BaseResponse) o;
    }
}

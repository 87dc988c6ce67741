package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseWrapMapper implements f.a.a.e.o {
    public static final BaseResponseWrapMapper INSTANCE = new BaseResponseWrapMapper();
    @Override
    public Object apply(Object o) {
        // Returns the same object without wrapping it. Other types throw ClassCastException.
        return (BaseResponse)o;
    }
}

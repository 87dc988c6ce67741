package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseConvertMapper implements f.a.a.e.o {
    public static final BaseResponseConvertMapper INSTANCE = new BaseResponseConvertMapper();
    @Override
    public Object apply(Object o) {
        // Returns the same object. A non-BaseResponse argument throws ClassCastException.
        return (BaseResponse)o;
    }
}

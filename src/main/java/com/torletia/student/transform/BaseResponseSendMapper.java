package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseSendMapper implements f.a.a.e.o {
    public static final BaseResponseSendMapper INSTANCE = new BaseResponseSendMapper();

    @Override
    public Object apply(Object o) {
        // Nothing is sent; the argument is only cast, and a mismatch throws.
        return (BaseResponse) o;
    }
}

package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseProcessMapper implements f.a.a.e.o {
    public static final BaseResponseProcessMapper INSTANCE = new BaseResponseProcessMapper();

    @Override
    public Object apply(Object o) {
        // Nothing is processed; the argument is only cast to BaseResponse.
        return (BaseResponse) o;
    }
}

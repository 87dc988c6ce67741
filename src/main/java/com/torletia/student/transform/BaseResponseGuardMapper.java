package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseGuardMapper implements f.a.a.e.o {
    public static final BaseResponseGuardMapper INSTANCE = new BaseResponseGuardMapper();

    @Override
    public Object apply(Object o) {
        // Only a cast. Null passes through, and other types throw ClassCastException.
        return (BaseResponse) o;
    }
}

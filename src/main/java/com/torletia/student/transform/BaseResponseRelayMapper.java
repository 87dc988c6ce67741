package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseRelayMapper implements f.a.a.e.o {
    public static final BaseResponseRelayMapper INSTANCE = new BaseResponseRelayMapper();

    @Override
    public Object apply(Object o) {
        // Returns the same object. A non-BaseResponse argument throws ClassCastException.
        return (BaseResponse) o;
    }
}

package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseCarrierMapper implements f.a.a.e.o {
    public static final BaseResponseCarrierMapper INSTANCE = new BaseResponseCarrierMapper();

    @Override
    public Object apply(Object o) {
        // Only a cast. Null passes through, and other types throw ClassCastException.
        return (BaseResponse) o;
    }
}

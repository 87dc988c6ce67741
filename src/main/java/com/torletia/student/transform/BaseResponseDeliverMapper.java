package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseDeliverMapper implements f.a.a.e.o {
    public static final BaseResponseDeliverMapper INSTANCE = new BaseResponseDeliverMapper();

    @Override
    public Object apply(Object o) {
        // Only a cast. A mismatched type throws ClassCastException, and null is kept.
        return (BaseResponse) o;
    }
}

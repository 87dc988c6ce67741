package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseTransferMapper implements f.a.a.e.o {
    public static final BaseResponseTransferMapper INSTANCE = new BaseResponseTransferMapper();

    @Override
    public Object apply(Object o) {
        // Returns the argument unchanged. A non-BaseResponse argument throws ClassCastException.
        return (BaseResponse) o;
    }
}

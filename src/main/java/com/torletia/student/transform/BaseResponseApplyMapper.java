package com.torletia.student.transform;

import app.net.model.BaseResponse;

final public class BaseResponseApplyMapper implements f.a.a.e.o {
    public static final BaseResponseApplyMapper INSTANCE = new BaseResponseApplyMapper();

    @Override
    public Object apply(Object o) {
        // Returns the same object. A non-BaseResponse argument throws ClassCastException.
        return (BaseResponse) o;
    }
}

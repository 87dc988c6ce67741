package com.torletia.student.transform;

import com.torletia.student.bean.IsBind;

final public class IsBindCastMapper implements f.a.a.e.o {
    public static final IsBindCastMapper INSTANCE = new IsBindCastMapper();

    @Override
    public Object apply(Object o) {
        // Returns the same object. A non-IsBind argument throws ClassCastException.
        return (IsBind)o;
    }
}

package com.torletia.student.transform;

import com.torletia.student.bean.ReadAloudBean;

final public class ReadAloudMapper implements f.a.a.e.o {
    public static final ReadAloudMapper INSTANCE = new ReadAloudMapper();

    @Override
    public Object apply(Object o) {
        // Returns the argument unchanged. A non-ReadAloudBean argument throws ClassCastException.
        return (ReadAloudBean) o;
    }
}

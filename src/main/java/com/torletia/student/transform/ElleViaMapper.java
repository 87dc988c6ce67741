package com.torletia.student.transform;

import com.torletia.student.bean.ElleVia;

final public class ElleViaMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ElleViaMapper INSTANCE = new ElleViaMapper();

    @Override
    public Object apply(Object o) {
        // Returns the argument unchanged. A non-ElleVia argument throws ClassCastException.
        return (ElleVia)o;
    }
}

/*
 * Passes each value through apply unchanged after a BindResult cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.BindResult;

final public class BindResultMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BindResultMapper INSTANCE = new BindResultMapper();
    @Override
    public Object apply(Object o) {
        return (BindResult)o;
    }
}

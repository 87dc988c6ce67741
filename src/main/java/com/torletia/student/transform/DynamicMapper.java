/*
 * Passes each value through apply unchanged after a Dynamic cast; other input throws
 * ClassCastException, and null passes.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.Dynamic;

final public class DynamicMapper implements io.reactivex.rxjava3.functions.Function {
    public static final DynamicMapper INSTANCE = new DynamicMapper();
    @Override
    public Object apply(Object o) {
        return (Dynamic)o;
    }
}

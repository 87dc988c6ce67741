/*
 * Identity RxJava Function: apply casts its argument to IsBind and returns it, throwing
 * ClassCastException on other types.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.IsBind;

final public class IsBindCastMapper implements io.reactivex.rxjava3.functions.Function {
    public static final IsBindCastMapper INSTANCE = new IsBindCastMapper();

    @Override
    public Object apply(Object o) {
        return (IsBind)o;
    }
}

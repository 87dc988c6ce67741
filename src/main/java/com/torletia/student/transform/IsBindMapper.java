/*
 * Stateless RxJava Function via INSTANCE; apply only casts its input to IsBind, failing with
 * ClassCastException otherwise.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.IsBind;

final public class IsBindMapper implements io.reactivex.rxjava3.functions.Function {
    public static final IsBindMapper INSTANCE = new IsBindMapper();
    @Override
    public Object apply(Object o) {
        return (IsBind)o;
    }
}

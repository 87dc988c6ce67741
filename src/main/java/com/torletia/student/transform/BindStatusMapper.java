/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to IsBind, and a
 * wrong type throws ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.IsBind;

final public class BindStatusMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BindStatusMapper INSTANCE = new BindStatusMapper();
    @Override
    public Object apply(Object o) {
        return (IsBind)o;
    }
}

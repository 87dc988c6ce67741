/*
 * Identity RxJava Function: apply casts its argument to Register and returns it, throwing
 * ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.Register;

final public class RegisterMapper implements io.reactivex.rxjava3.functions.Function {
    public static final RegisterMapper INSTANCE = new RegisterMapper();

    @Override
    public Object apply(Object o) {
        return (Register)o;
    }
}

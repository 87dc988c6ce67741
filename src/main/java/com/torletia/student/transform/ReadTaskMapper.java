/*
 * Identity RxJava Function: apply casts its argument to ReadTaskBean and returns it, throwing
 * ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadTaskBean;

final public class ReadTaskMapper implements io.reactivex.rxjava3.functions.Function {

    public static final ReadTaskMapper INSTANCE = new ReadTaskMapper();

    @Override
    public Object apply(Object o) {
        return (ReadTaskBean) o;
    }
}

/*
 * Identity RxJava Function: apply casts its argument to ClassReadBean and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ClassReadBean;

final public class ClassReadCastMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ClassReadCastMapper INSTANCE = new ClassReadCastMapper();
    @Override
    public Object apply(Object o) {
        return (ClassReadBean)o;
    }
}

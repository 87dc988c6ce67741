/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to ClassReadBean,
 * so a wrong type fails with ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ClassReadBean;

final public class ClassReadMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ClassReadMapper INSTANCE = new ClassReadMapper();

    @Override
    public Object apply(Object o) {
        return (ClassReadBean) o;
    }
}

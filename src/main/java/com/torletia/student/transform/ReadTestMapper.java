/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to ReadTestBean,
 * and a wrong type throws ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadTestBean;

final public class ReadTestMapper implements io.reactivex.rxjava3.functions.Function {

    public static final ReadTestMapper INSTANCE = new ReadTestMapper();

    @Override
    public Object apply(Object o) {
        return (ReadTestBean) o;
    }
}

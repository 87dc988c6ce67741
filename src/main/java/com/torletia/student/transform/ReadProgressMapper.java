/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to
 * ReadProgressBean, so a wrong type fails with ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadProgressBean;

final public class ReadProgressMapper implements io.reactivex.rxjava3.functions.Function {

    public static final ReadProgressMapper INSTANCE = new ReadProgressMapper();

    @Override
    public Object apply(Object o) {
        return (ReadProgressBean) o;
    }
}

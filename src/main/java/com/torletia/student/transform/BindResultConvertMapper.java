/*
 * Stateless RxJava Function shared through INSTANCE; apply only casts its input to BindResult, so
 * a wrong type fails with ClassCastException.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.BindResult;

final public class BindResultConvertMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BindResultConvertMapper INSTANCE = new BindResultConvertMapper();

    @Override
    public Object apply(Object o) {
        return (BindResult) o;
    }
}

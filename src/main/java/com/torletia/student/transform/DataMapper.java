/*
 * Identity RxJava Function whose apply casts its input to DataBean, throwing ClassCastException on
 * other types.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.DataBean;

final public class DataMapper implements io.reactivex.rxjava3.functions.Function {

    public static final DataMapper INSTANCE = new DataMapper();

    @Override
    public Object apply(Object o) {
        return (DataBean) o;
    }
}

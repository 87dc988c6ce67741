/*
 * Identity RxJava Function whose apply casts its argument to ReadProgressBean and returns it
 * unchanged; other types throw ClassCastException, and null passes through.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadProgressBean;

final public class ReadProgressCastMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ReadProgressCastMapper INSTANCE = new ReadProgressCastMapper();

    @Override
    public Object apply(Object o) {
        return (ReadProgressBean) o;
    }
}

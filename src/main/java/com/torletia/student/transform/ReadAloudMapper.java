/*
 * Passes each value through apply unchanged after a ReadAloudBean cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadAloudBean;

final public class ReadAloudMapper implements io.reactivex.rxjava3.functions.Function {
    public static final ReadAloudMapper INSTANCE = new ReadAloudMapper();

    @Override
    public Object apply(Object o) {
        return (ReadAloudBean) o;
    }
}

/*
 * Passes each value through apply unchanged after a ReadScoreBean cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadScoreBean;

final public class ReadScoreMapper implements io.reactivex.rxjava3.functions.Function {

    public static final ReadScoreMapper INSTANCE = new ReadScoreMapper();

    @Override
    public Object apply(Object o) {
        return (ReadScoreBean) o;
    }
}

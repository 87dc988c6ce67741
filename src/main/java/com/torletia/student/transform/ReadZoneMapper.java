/*
 * Passes each value through apply unchanged after a ReadZoneBean cast; other input throws
 * ClassCastException, and null passes through.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.ReadZoneBean;

final public class ReadZoneMapper implements io.reactivex.rxjava3.functions.Function {

    public static final ReadZoneMapper INSTANCE = new ReadZoneMapper();

    @Override
    public Object apply(Object o) {
        return (ReadZoneBean) o;
    }
}

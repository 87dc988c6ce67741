/*
 * Identity RxJava Function: apply casts its argument to LatestScoreBean and returns it unchanged,
 * throwing ClassCastException on any other type.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.LatestScoreBean;

final public class LatestScoreMapper implements io.reactivex.rxjava3.functions.Function {
    public static final LatestScoreMapper INSTANCE = new LatestScoreMapper();
    @Override
    public Object apply(Object o) {
        return (LatestScoreBean)o;
    }
}

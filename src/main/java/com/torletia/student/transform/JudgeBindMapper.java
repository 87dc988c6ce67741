/*
 * Passes each value through apply unchanged after a JudgeBindBean cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.JudgeBindBean;

final public class JudgeBindMapper implements io.reactivex.rxjava3.functions.Function {
    public static final JudgeBindMapper INSTANCE = new JudgeBindMapper();

    @Override
    public Object apply(Object o) {
        return (JudgeBindBean) o;
    }
}

/*
 * Identity RxJava Function whose apply casts its argument to AbilityTestScoreBean and returns it;
 * other types throw ClassCastException, and null passes through.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.AbilityTestScoreBean;

final public class AbilityTestScoreMapper implements io.reactivex.rxjava3.functions.Function {
    public static final AbilityTestScoreMapper INSTANCE = new AbilityTestScoreMapper();

    @Override
    public Object apply(Object o) {
        return (AbilityTestScoreBean) o;
    }
}

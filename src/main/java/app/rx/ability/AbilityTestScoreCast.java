/*
 * RxJava mapping function, shared as INSTANCE, that casts each item to AbilityTestScoreBean and
 * returns it unchanged.
 */
package app.rx.ability;

import com.torletia.student.bean.AbilityTestScoreBean;

import io.reactivex.rxjava3.functions.Function;

public final class AbilityTestScoreCast implements Function {
    public static final AbilityTestScoreCast INSTANCE = new AbilityTestScoreCast();

    @Override
    public final Object apply(Object obj) {
        return (AbilityTestScoreBean) obj;
    }
}

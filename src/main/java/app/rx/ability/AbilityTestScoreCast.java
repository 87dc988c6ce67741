package app.rx.ability;

import com.torletia.student.bean.AbilityTestScoreBean;

import f.a.a.e.o;

public final class AbilityTestScoreCast implements o {
    public static final AbilityTestScoreCast INSTANCE = new AbilityTestScoreCast();

    /**
     * Casts only: a non-AbilityTestScoreBean throws ClassCastException, and null passes through.
     */
    @Override
    public final Object apply(Object obj) {
        return (AbilityTestScoreBean) obj;
    }
}

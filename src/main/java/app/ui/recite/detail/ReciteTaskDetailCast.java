/*
 * Narrows an untyped RxJava value to ReciteTaskDetail and returns that same object; a value of any
 * other type throws ClassCastException.
 */
package app.ui.recite.detail;

import com.torletia.student.bean.ReciteTaskDetail;

import io.reactivex.rxjava3.functions.Function;

public final class ReciteTaskDetailCast implements Function {

    public static final ReciteTaskDetailCast INSTANCE = new ReciteTaskDetailCast();

    @Override
    public final Object apply(Object obj) {
        ReciteTaskDetail bean = (ReciteTaskDetail) obj;
        return bean;
    }
}

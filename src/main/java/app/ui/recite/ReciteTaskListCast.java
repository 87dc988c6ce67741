/*
 * Narrows an untyped RxJava value to ReciteTaskList and returns that same object; a value of any
 * other type throws ClassCastException.
 */
package app.ui.recite;

import com.torletia.student.bean.ReciteTaskList;

import io.reactivex.rxjava3.functions.Function;

public final class ReciteTaskListCast implements Function {

    public static final ReciteTaskListCast INSTANCE = new ReciteTaskListCast();

    @Override
    public final Object apply(Object obj) {
        ReciteTaskList bean = (ReciteTaskList) obj;
        return bean;
    }
}

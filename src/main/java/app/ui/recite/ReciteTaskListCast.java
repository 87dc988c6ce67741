package app.ui.recite;

import com.torletia.student.bean.ReciteTaskList;

import f.a.a.e.o;

/**
 * Passes the value through unchanged. A non-ReciteTaskList input throws ClassCastException.
 */
public final class ReciteTaskListCast implements o {

    public static final ReciteTaskListCast INSTANCE = new ReciteTaskListCast();

    @Override
    public final Object apply(Object obj) {
        ReciteTaskList bean = (ReciteTaskList) obj;
        return bean;
    }
}

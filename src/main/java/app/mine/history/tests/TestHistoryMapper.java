/*
 * RxJava function that returns each value unchanged, cast to TestHistory. A value of another type
 * throws ClassCastException.
 */
package app.mine.history.tests;

import com.torletia.student.bean.TestHistory;

import io.reactivex.rxjava3.functions.Function;

/** 试测历史记录 */
public final class TestHistoryMapper implements Function {

    public static final TestHistoryMapper INSTANCE = new TestHistoryMapper();

    @Override
    public Object apply(Object testHistory) {
        return (TestHistory) testHistory;
    }
}

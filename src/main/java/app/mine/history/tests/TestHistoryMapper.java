package app.mine.history.tests;

import com.torletia.student.bean.TestHistory;

import f.a.a.e.o;

/** 试测历史记录 */
public final class TestHistoryMapper implements o {

    public static final TestHistoryMapper INSTANCE = new TestHistoryMapper();

    @Override
    public Object apply(Object testHistory) {
        // Returns the same object; anything not a TestHistory throws ClassCastException.
        return (TestHistory) testHistory;
    }
}

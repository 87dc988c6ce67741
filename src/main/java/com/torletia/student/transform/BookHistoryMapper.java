/*
 * Passes each value through apply unchanged after a BookHisBean cast; other input throws
 * ClassCastException, and null comes back as null.
 */
package com.torletia.student.transform;

import com.torletia.student.bean.BookHisBean;

final public class BookHistoryMapper implements io.reactivex.rxjava3.functions.Function {
    public static final BookHistoryMapper INSTANCE = new BookHistoryMapper();

    @Override
    public Object apply(Object o) {
        return (BookHisBean) o;
    }
}

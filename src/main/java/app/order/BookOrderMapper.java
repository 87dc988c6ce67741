/*
 * Casts each item to BookOrder and returns the same object, so later steps see it unchanged; other
 * types throw.
 */
package app.order;

import com.torletia.student.bean.BookOrder;

import io.reactivex.rxjava3.functions.Function;

public final class BookOrderMapper implements Function {

    public static final BookOrderMapper INSTANCE = new BookOrderMapper();

    @Override
    public final Object apply(Object obj) {
        return (BookOrder) obj;
    }

}

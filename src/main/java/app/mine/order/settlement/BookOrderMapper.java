/*
 * Narrows an emitted Object to BookOrder by a cast; wrong types raise ClassCastException.
 */
package app.mine.order.settlement;

import com.torletia.student.bean.BookOrder;

import io.reactivex.rxjava3.functions.Function;

public final class BookOrderMapper implements Function<Object, BookOrder> {

    public static final BookOrderMapper INSTANCE = new BookOrderMapper();

    @Override
    public BookOrder apply(Object value) {
        return (BookOrder) value;
    }
}

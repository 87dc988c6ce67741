/*
 * A stateless RxJava mapper that casts each item to BookTypeBean; other types throw
 * ClassCastException, null passes unchanged.
 */
package app.rx.cast;

import com.torletia.student.bean.BookTypeBean;

import io.reactivex.rxjava3.functions.Function;

public final class CastToBookType implements Function {
    public static final CastToBookType INSTANCE = new CastToBookType();

    @Override
    public final Object apply(Object obj) {
        return (BookTypeBean) obj;
    }
}

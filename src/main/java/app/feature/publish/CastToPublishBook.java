/*
 * A stateless RxJava mapper that casts each item to PublishBook; other types throw
 * ClassCastException, null passes unchanged.
 */
package app.feature.publish;

import com.torletia.student.bean.PublishBook;

import io.reactivex.rxjava3.functions.Function;

public final class CastToPublishBook implements Function {
    public static final CastToPublishBook INSTANCE = new CastToPublishBook();

    @Override
    public final Object apply(Object obj) {
        return (PublishBook) obj;
    }
}

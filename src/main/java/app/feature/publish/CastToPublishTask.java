/*
 * A stateless RxJava mapper that casts each item to PublishTask; other types throw
 * ClassCastException, null passes unchanged.
 */
package app.feature.publish;

import com.torletia.student.bean.PublishTask;

import io.reactivex.rxjava3.functions.Function;

public final class CastToPublishTask implements Function {
    public static final CastToPublishTask INSTANCE = new CastToPublishTask();

    @Override
    public final Object apply(Object obj) {
        return (PublishTask) obj;
    }
}

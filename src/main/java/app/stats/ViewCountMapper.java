/*
 * Identity mapping for RxJava that casts each item to ViewCount; null passes through, and other
 * types throw ClassCastException.
 */
package app.stats;

import com.torletia.student.bean.ViewCount;

import io.reactivex.rxjava3.functions.Function;

public final class ViewCountMapper implements Function {

    public static final ViewCountMapper INSTANCE = new ViewCountMapper();

    @Override
    public final Object apply(Object obj) {
        return (ViewCount) obj;
    }

}

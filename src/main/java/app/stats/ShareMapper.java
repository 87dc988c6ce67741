/*
 * Returns each emitted item unchanged, cast to Share, so an item of another type fails with
 * ClassCastException.
 */
package app.stats;

import com.torletia.student.bean.Share;

import io.reactivex.rxjava3.functions.Function;

public final class ShareMapper implements Function {

    public static final ShareMapper INSTANCE = new ShareMapper();

    @Override
    public final Object apply(Object obj) {
        return (Share) obj;
    }

}

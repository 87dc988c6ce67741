/*
 * Returns each stream item unchanged, cast to ElleVia, so an item of another type throws
 * ClassCastException.
 */
package app.ellevia;

import com.torletia.student.bean.ElleVia;

import io.reactivex.rxjava3.functions.Function;

public final class ElleViaMapper implements Function {

    public static final ElleViaMapper INSTANCE = new ElleViaMapper();

    @Override
    public final Object apply(Object obj) {
        return (ElleVia) obj;
    }

}

package app.ellevia.sinology;

import com.torletia.student.bean.ElleVia;

import io.reactivex.rxjava3.functions.Function;

public final class ElleViaMapper implements Function {

    public static final ElleViaMapper INSTANCE = new ElleViaMapper();

    @Override
    public final Object apply(Object obj) {
        // Casts each emitted item to ElleVia; other types throw ClassCastException.
        return (ElleVia) obj;
    }

}

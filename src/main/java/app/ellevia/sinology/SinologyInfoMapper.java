/*
 * Passes each RxJava item through as SinologyInfo; the cast converts nothing and throws
 * ClassCastException for any other type.
 */
package app.ellevia.sinology;

import com.torletia.student.bean.SinologyInfo;

import io.reactivex.rxjava3.functions.Function;

public final class SinologyInfoMapper implements Function {

    public static final SinologyInfoMapper INSTANCE = new SinologyInfoMapper();

    @Override
    public final Object apply(Object obj) {
        return (SinologyInfo) obj;
    }

}

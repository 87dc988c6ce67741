/*
 * Rx mapping step that returns each item as-is after a TrainInfo cast; other types throw
 * ClassCastException.
 */
package app.rx.cast2;

import com.torletia.student.bean.TrainInfo;

import io.reactivex.rxjava3.functions.Function;

public final class TrainInfoMapper implements Function {

    public static final TrainInfoMapper INSTANCE = new TrainInfoMapper();

    @Override public final Object apply(final Object o) {
        return (TrainInfo) o;
    }

}

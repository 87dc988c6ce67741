package app.rx.cast2;

import com.torletia.student.bean.TrainInfo;

import f.a.a.e.o;

public final class TrainInfoMapper implements o {

    public static final TrainInfoMapper INSTANCE = new TrainInfoMapper();

    @Override public final Object apply(final Object o) {
        return (TrainInfo) o;
    }

}

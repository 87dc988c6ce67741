package app.rx.cast2;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapper implements o {

    public static final BaseBeanMapper INSTANCE = new BaseBeanMapper();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

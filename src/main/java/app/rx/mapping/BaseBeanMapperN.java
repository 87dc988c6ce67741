package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperN implements o {

    public static final BaseBeanMapperN INSTANCE = new BaseBeanMapperN();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

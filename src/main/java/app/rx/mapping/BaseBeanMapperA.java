package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperA implements o {

    public static final BaseBeanMapperA INSTANCE = new BaseBeanMapperA();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperB implements o {

    public static final BaseBeanMapperB INSTANCE = new BaseBeanMapperB();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperG implements o {

    public static final BaseBeanMapperG INSTANCE = new BaseBeanMapperG();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

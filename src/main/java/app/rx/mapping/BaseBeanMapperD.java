package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperD implements o {

    public static final BaseBeanMapperD INSTANCE = new BaseBeanMapperD();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

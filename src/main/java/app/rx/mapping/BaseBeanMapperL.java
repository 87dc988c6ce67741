package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperL implements o {

    public static final BaseBeanMapperL INSTANCE = new BaseBeanMapperL();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperH implements o {

    public static final BaseBeanMapperH INSTANCE = new BaseBeanMapperH();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

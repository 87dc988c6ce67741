package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperK implements o {

    public static final BaseBeanMapperK INSTANCE = new BaseBeanMapperK();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

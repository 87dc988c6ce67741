package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperC implements o {

    public static final BaseBeanMapperC INSTANCE = new BaseBeanMapperC();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

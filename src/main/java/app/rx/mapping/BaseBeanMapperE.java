package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperE implements o {

    public static final BaseBeanMapperE INSTANCE = new BaseBeanMapperE();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

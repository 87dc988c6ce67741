package app.rx.mapping;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class BaseBeanMapperM implements o {

    public static final BaseBeanMapperM INSTANCE = new BaseBeanMapperM();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

package app.rx.cast2;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class ResultBeanMapper implements o {

    public static final ResultBeanMapper INSTANCE = new ResultBeanMapper();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

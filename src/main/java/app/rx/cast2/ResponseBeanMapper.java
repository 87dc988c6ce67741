package app.rx.cast2;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class ResponseBeanMapper implements o {

    public static final ResponseBeanMapper INSTANCE = new ResponseBeanMapper();

    @Override public final Object apply(final Object o) {
        return (BaseResponse) o;
    }

}

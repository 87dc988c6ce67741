package app.rx.cast.other;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class ResultCastFifth implements o {
    public static final ResultCastFifth INSTANCE = new ResultCastFifth();

    /**
     * Casts only: a non-BaseResponse throws ClassCastException, and null passes through.
     */
    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

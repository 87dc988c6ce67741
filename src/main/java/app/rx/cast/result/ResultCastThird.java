package app.rx.cast.result;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class ResultCastThird implements o {
    public static final ResultCastThird INSTANCE = new ResultCastThird();

    /**
     * Casts only: a non-BaseResponse throws ClassCastException, and null passes through.
     */
    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

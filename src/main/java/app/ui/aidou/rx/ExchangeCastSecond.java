package app.ui.aidou.rx;

import app.net.model.BaseResponse;

import f.a.a.e.o;

public final class ExchangeCastSecond implements o {
    public static final ExchangeCastSecond INSTANCE = new ExchangeCastSecond();

    /**
     * Casts only: a non-BaseResponse throws ClassCastException, and null passes through.
     */
    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }
}

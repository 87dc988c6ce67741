package app.rx.cast;

import app.net.model.BaseResponse;

import f.a.a.e.o;

/**
 * Holds no state, so the single shared INSTANCE can be reused anywhere.
 */
public final class CastToRecordD implements o {
    public static final CastToRecordD INSTANCE = new CastToRecordD();

    @Override
    public final Object apply(Object obj) {
        // A non-BaseResponse input throws ClassCastException; null passes through unchanged.
        return (BaseResponse) obj;
    }
}

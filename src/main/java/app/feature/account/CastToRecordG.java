package app.feature.account;

import app.net.model.BaseResponse;

import f.a.a.e.o;

/**
 * Holds no state, so the single shared INSTANCE can be reused anywhere.
 */
public final class CastToRecordG implements o {
    public static final CastToRecordG INSTANCE = new CastToRecordG();

    @Override
    public final Object apply(Object obj) {
        // A non-BaseResponse input throws ClassCastException; null passes through unchanged.
        return (BaseResponse) obj;
    }
}

package app.mine.activities.clicks;

import app.net.model.BaseResponse;

import f.a.a.e.o;

/**
 * Stateless, so the shared INSTANCE is reused by every caller.
 */
public final class ListItemMapper implements o {

    public static final ListItemMapper INSTANCE = new ListItemMapper();

    @Override
    public Object apply(Object baseResponse) {
        // Returns the same object; anything not a BaseResponse throws ClassCastException.
        return (BaseResponse) baseResponse;
    }
}

package app.mine.service;

import app.net.model.PageResponse;

import f.a.a.e.o;

/**
 * Stateless, so the shared INSTANCE is reused by every caller.
 */
public final class ServiceMapper implements o {

    public static final ServiceMapper INSTANCE = new ServiceMapper();

    @Override
    public Object apply(Object response) {
        // Returns the same object; anything not a PageResponse throws ClassCastException.
        return (PageResponse) response;
    }
}

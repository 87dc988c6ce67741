/*
 * Identity RxJava function for paged service responses, casting each value to PageResponse.
 */
package app.mine.service;

import app.net.model.PageResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ServiceMapper implements Function {

    public static final ServiceMapper INSTANCE = new ServiceMapper();

    @Override
    public Object apply(Object response) {
        return (PageResponse) response;
    }
}

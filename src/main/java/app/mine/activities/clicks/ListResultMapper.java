/*
 * Pass-through RxJava function for list results: each item comes out as it went in, cast to
 * BaseResponse.
 */
package app.mine.activities.clicks;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ListResultMapper implements Function {

    public static final ListResultMapper INSTANCE = new ListResultMapper();

    @Override
    public Object apply(Object baseResponse) {
        // A value of any other type throws ClassCastException and errors the stream.
        return (BaseResponse) baseResponse;
    }
}

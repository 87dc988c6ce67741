/*
 * Identity mapping for an RxJava chain: it returns each item as it is after casting it to
 * BaseResponse, and throws on any other type.
 */
package app.calvano.choose;

import app.net.model.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ChooseBooksResponseMapper implements Function {

    public static final ChooseBooksResponseMapper INSTANCE = new ChooseBooksResponseMapper();

    @Override
    public final Object apply(Object obj) {
        return (BaseResponse) obj;
    }

}

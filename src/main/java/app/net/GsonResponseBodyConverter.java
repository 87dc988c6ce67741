/*
 * Converts a response body to the target type with Gson. If that parse throws, it reparses the
 * body as a BaseResponse and throws an ApiException built from its message and code.
 */
package app.net;

import com.google.gson.Gson;
import app.net.model.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public  T convert(ResponseBody value) throws IOException {

        // The whole body is read into a string first so it can be parsed a second time on failure.
        String response = value.string();
        T t;
        try {
            t = gson.fromJson(response, type);
        } catch (RuntimeException e) {
            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
            throw new ApiException(baseResponse.rspMsg,baseResponse.rspCode);
        }finally {
            // The body is closed in every case, including when ApiException is thrown.
            value.close();
        }
        return t;
    }

}

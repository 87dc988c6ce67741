package app.net;

import a.p.b.j_2;
import app.net.model.BaseResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final j_2 gson;
    public final Type type;

    public GsonResponseBodyConverter(j_2 gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public  T convert(ResponseBody value) throws IOException {

        // The body is read once into a string so it can be parsed a second time if the first parse
        // fails.
        String response = value.string();
        T t;
        try {
            t = gson.e(response, type);
        } catch (RuntimeException e) {
            BaseResponse baseResponse = gson.d(response, BaseResponse.class);
            throw new ApiException(baseResponse.rspMsg,baseResponse.rspCode);
        }finally {
            value.close();
        }
        return t;
    }

}

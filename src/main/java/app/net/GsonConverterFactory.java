package app.net;

import a.p.b.c0;
import a.p.b.j_2;
import a.p.b.g0.a_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public final j_2 gson;

    public GsonConverterFactory(j_2 gson) {
        // Rejects a null gson when the factory is created rather than on the first request.
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] asd,
                                                    Retrofit retrofit) {
        // The request side resolves its adapter here, while the response side passes only the type
        // to its converter.
        c0<?> adapter = gson.f(a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every response goes through GsonResponseBodyConverter, which turns parse failures into
        // ApiException.
        return new GsonResponseBodyConverter<>(gson, type);
    }
}

/*
 * Retrofit converter factory that serializes request bodies through a Gson type adapter and parses
 * response bodies with GsonResponseBodyConverter. One Gson instance is shared by both directions.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] asd,
                                                    Retrofit retrofit) {
        // The adapter is resolved when Retrofit asks for a converter for this type, not on each
        // request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Responses get the raw Type rather than an adapter, so the converter can reparse the body
        // as BaseResponse when parsing fails.
        return new GsonResponseBodyConverter<>(gson, type);
    }
}

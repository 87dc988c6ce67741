package app.net;

import a.p.b.c0;
import a.p.b.j_2;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final j_2 gson;
    public final c0<T> adapter;

    public GsonRequestBodyConverter(j_2 gson, c0<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        i.d_2 buffer = new i.d_2();
        OutputStreamWriter writer = new OutputStreamWriter(new i.c_2(buffer), UTF_8);
        JsonWriter jsonWriter = gson.h(writer);
        adapter.write(jsonWriter, value);
        // Closing the writer flushes the pending characters into the buffer, so the buffer must be
        // read only after this.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.J());
    }
}

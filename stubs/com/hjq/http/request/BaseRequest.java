// Stand-in for EasyHttp (com.hjq.http), not served by any registry here: only the members this app calls.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request: the api path is put after the server's host and path (the api's own host when it
 * is also an IRequestServer, else the configured server), the configured parameters go with it,
 * and the configured handler turns the response into the listener's type argument. A failed call
 * is tried again up to the configured retry count. The listener hears everything on the main
 * thread, and nothing once its lifecycle owner is destroyed.
 */
public abstract class BaseRequest<T extends BaseRequest<?>> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    public BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** The request for the full url, carrying the parameters. */
    protected abstract Request createRequest(String url, Map<String, Object> params);

    public void request(OnHttpListener listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = mRequestApi instanceof IRequestServer ? (IRequestServer) mRequestApi : config.getServer();
        String url = server.getHost() + server.getPath() + mRequestApi.getApi();
        OkHttpClient client = config.getClient() != null ? config.getClient() : new OkHttpClient();
        Call call = client.newCall(createRequest(url, config.getParams()));
        deliver(() -> listener.onStart(call));
        enqueue(call, config.getHandler(), listener, resultType(listener), config.getRetryCount());
    }

    private void enqueue(Call call, IRequestHandler handler, OnHttpListener listener, Type type, int retries) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retries > 0 && !failed.isCanceled()) {
                    enqueue(failed.clone(), handler, listener, type, retries - 1);
                    return;
                }
                Exception error = handler != null ? handler.requestFail(mLifecycleOwner, mRequestApi, e) : e;
                finish(failed, listener, null, error);
            }

            @Override
            public void onResponse(Call done, Response response) {
                Object result = null;
                Exception error = null;
                try {
                    if (handler == null) {
                        throw new IllegalStateException("No request handler is configured");
                    }
                    result = handler.requestSucceed(mLifecycleOwner, mRequestApi, response, type);
                } catch (Exception e) {
                    error = handler != null ? handler.requestFail(mLifecycleOwner, mRequestApi, e) : e;
                } finally {
                    response.close();
                }
                finish(done, listener, result, error);
            }
        });
    }

    private void finish(Call call, OnHttpListener listener, Object result, Exception error) {
        deliver(() -> {
            if (error != null) {
                listener.onFail(error);
            } else {
                listener.onSucceed(result);
            }
            listener.onEnd(call);
        });
    }

    private void deliver(Runnable runnable) {
        MAIN.post(() -> {
            if (mLifecycleOwner == null
                    || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    /** The type argument the listener's class gives to its generic supertype, or Object. */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                    return argument;
                }
            }
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == OnHttpListener.class) {
                    Type argument = ((ParameterizedType) face).getActualTypeArguments()[0];
                    if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return Object.class;
    }
}

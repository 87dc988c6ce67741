/*
 * Builds and keeps one Retrofit StudentApi service per integer key, each on its own OkHttpClient
 * with a 100 MiB disk cache in the app cache directory. getService builds a client the first time
 * a key is asked for and returns the stored one after that. On each call the interceptors run in
 * the order they were added: the cache rule, the signing headers, body logging with token and sign
 * hidden, then SessionInterceptor. The static appContext is what every network check reads.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.net.GsonConverterFactory;
import app.common.AppLogger;
import app.net.interceptor.SessionInterceptor;
import app.pref.util.SpUtils;
import app.support.json.factory.GsonBuilderFactory;
import app.util2.AppUtils;

import android.content.Context;
import android.util.SparseArray;


import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * 获取 API
 */
public class ApiClient {

    public static SparseArray<ApiClient> clients = new SparseArray<>(3);
    /**
     * Assigned in getService each time a new client is built, so it holds the context passed for
     * the most recently built client.
     */
    public static Context appContext;

    // 查询网络状态
    public static String cacheControlHeader() {
        // 60 * 60 * 24 * 2 = 172800 seconds, two days: offline, a cached answer up to that age may
        // be used; online, max-age=0 makes the cache check with the server.
        return AppUtils.isNetworkAvailable(appContext) ? "max-age=0" : "only-if-cached, max-stale=" + 60 * 60 * 24 * 2;
    }

    // 缓存拦截器
    public final Interceptor cacheInterceptor = new Interceptor() {
        // Registered both as an application and a network interceptor, so it rewrites the request
        // before the cache is consulted and rewrites the network response before it is stored.
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read before the offline rewrite, so the online branch copies the caller's own policy
            // and not FORCE_CACHE.
            String cacheControl = request.cacheControl().toString();

            // 查询网络状态 —— 未连接网络时，读取缓存
            if (!AppUtils.isNetworkAvailable(appContext)) {
                // Offline, every request is forced to the cache.
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            // 获取请求结果
            Response response = chain.proceed(request);
            // 查询网络状态 —— 有网络时沿用请求的缓存策略，无网络时允许使用两天内的缓存
            if (AppUtils.isNetworkAvailable(appContext)) {
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // Same 172800 seconds as cacheControlHeader.
                int maxStale = 60 * 60 * 24 * 2;
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    public StudentApi service;
    public Retrofit retrofit;

    /**
     * Later calls for an existing key ignore the context and sign they pass, so a key stays bound
     * to the sign it was created with.
     */
    public static StudentApi getService(int clientKey, Context context, String sign) {
        ApiClient client = clients.get(clientKey);
        if (client == null) {
            appContext = context;
            client = new ApiClient(context, sign);
            clients.put(clientKey, client);
        }
        return client.service;
    }

    public ApiClient(Context context, String sign) {
        // log
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.redactHeader("token");
        loggingInterceptor.redactHeader("sign");
        // cache
        File cacheFile = new File(context.getCacheDir(), "cache");
        // 100 * 1024 * 1024 = 104857600 bytes.
        int cacheSize = 100 * 1024 * 1024;//100MiB
        Cache cache = new Cache(cacheFile, cacheSize);

        //公共参数
        Interceptor interceptor = new Interceptor() {
            // Builds the headers on every call: the token is read from SpUtils each time, so a new
            // token applies without rebuilding the client. The nonce is (a random value in [0, 1)
            // * 9 + 1) * 100000, truncated to int, so it falls in 100000..999999.
            @Override
            public Response intercept(Chain chain) throws IOException {

                // 缓存控制器
                String cacheControl = chain.request().cacheControl().toString();
                // 请求信息设置
                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Content-Type", "application/json")//数据提交方式
                        .addHeader("Cache-Control", cacheControl)//缓存控制
                        .addHeader("version", "16")//版本号
                        .addHeader("sign", sign)//签名
                        .addHeader("token", SpUtils.getToken())//用户
                        .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))//毫秒级时间戳
                        .addHeader("nonce", String.valueOf((int) ((Math.random() * 9 + 1) * 100000)))//随机六位数
                        .build();
                return chain.proceed(request);
            }
        };


        // 30000 ms gives 30 s read and connect timeouts; the logger comes after the header
        // interceptor, so the headers it prints include the signed ones.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new SessionInterceptor())
                .cache(cache)
                .build();
        // json parse
        GsonConverterFactory adapter;
        // serializeNulls writes null fields as JSON null instead of leaving them out.
        GsonBuilder gsonBuilder = GsonBuilderFactory.getGsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        adapter = new GsonConverterFactory(gson);
        // retrofit
        AppLogger.error("正式 baseUrl:" + ApiConfig.baseUrls[0]);
        // Always uses the first base URL; the RxJava 3 adapter lets StudentApi methods return
        // RxJava types.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(adapter)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(ApiConfig.baseUrls[0])
                .build();
        service = retrofit.create(StudentApi.class);
    }
}

package com.DrabeTor.coin.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qh.scrblibrary.util.LogUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Connect timeout in ms; read and write keep OkHttp's defaults.
     */
    private static final int TIME_OUT = 30 * 1000;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private static Context context;
    /**
     * The setting that points the app at a stand-in server, e.g. -Dcoin.server=http://127.0.0.1:8099.
     * When set, every request keeps its path and query but goes to that address.
     */
    private static final HttpUrl SERVER = HttpUrl.parse(System.getProperty("coin.server", ""));

    /** The address a request for url goes to: url itself, or the stand-in server when one is set. */
    public static String route(String url) {
        HttpUrl u = HttpUrl.parse(url);
        if (SERVER == null || u == null) {
            return url;
        }
        return u.newBuilder().scheme(SERVER.scheme()).host(SERVER.host()).port(SERVER.port()).build().toString();
    }

    /** 获取retrofit实例 */
    public static <T> T getInstance(final Class<T> clazz) {
        // initHttp must have run first. Before that retrofit is null and this call throws
        // NullPointerException.
        return retrofit.create(clazz);
    }

    public ApiClient(Context context) {
        ApiClient.context = context;
    }

    /**
     * 初始化OkHttp以及Retrofit.
     *
     * @param url
     *            : Retrofit的主url
     */
    public static void initHttp(Context context, String url) {
        // 初始化OkHttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // BODY level captures headers and bodies of every call. They are written out only
                // while LogUtils is enabled.
                if (LogUtils.isEnabled()) {
                    LogUtils.d(ApiClient.class, "message = " + message);
                }
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        if (SERVER != null) {
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(route(chain.request().url().toString())).build()));
        }

        // 设置OkHttp的缓存路径和缓存大小
        File file = new File(context.getExternalCacheDir().getPath());
        if (!file.exists()) {
            file.mkdirs();
        }
        Cache cache = new Cache(file, 100 * 1024 * 1024);

        okHttpClient = builder.cache(cache).build();

        // 初始化Retrofit
        LogUtils.d(ApiClient.class, "init api client:" + url);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        if (SERVER != null) {
            // answers land on the main thread, as Retrofit delivers them on a phone
            Handler main = new Handler(Looper.getMainLooper());
            retrofitBuilder.callbackExecutor(main::post);
        }
        retrofit = retrofitBuilder.client(okHttpClient).baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

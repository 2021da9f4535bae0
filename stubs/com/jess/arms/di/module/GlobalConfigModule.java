// Stand-in for MVPArms' GlobalConfigModule and its client module (the library is not served): the
// options that the ConfigModules set, and the OkHttpClient built from them.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.b.b;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class GlobalConfigModule {
    private static final int TIME_OUT = 10;

    public final RequestInterceptor.Level printHttpLogLevel;
    public final com.jess.arms.http.imageloader.glide.b imageLoaderStrategy;
    public final b handler;
    public final ResponseErrorListener responseErrorListener;
    public final GsonConfiguration gsonConfiguration;
    public final RetrofitConfiguration retrofitConfiguration;
    public final OkhttpConfiguration okhttpConfiguration;
    public final RxCacheConfiguration rxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        printHttpLogLevel = builder.printHttpLogLevel;
        imageLoaderStrategy = builder.imageLoaderStrategy;
        handler = builder.handler;
        responseErrorListener = builder.responseErrorListener;
        gsonConfiguration = builder.gsonConfiguration;
        retrofitConfiguration = builder.retrofitConfiguration;
        okhttpConfiguration = builder.okhttpConfiguration;
        rxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Default timeouts, then the request interceptor with the handler around each call, then what
     * the OkHttp configuration sets.
     */
    public OkHttpClient provideClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(handler,
                        printHttpLogLevel == null ? RequestInterceptor.Level.ALL : printHttpLogLevel));
        if (okhttpConfiguration != null) {
            okhttpConfiguration.configOkhttp(context, builder);
        }
        return builder.build();
    }

    public static final class Builder {
        private RequestInterceptor.Level printHttpLogLevel;
        private com.jess.arms.http.imageloader.glide.b imageLoaderStrategy;
        private b handler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        public Builder v(RequestInterceptor.Level level) {
            printHttpLogLevel = level;
            return this;
        }

        public Builder t(com.jess.arms.http.imageloader.glide.b strategy) {
            imageLoaderStrategy = strategy;
            return this;
        }

        public Builder r(b handler) {
            this.handler = handler;
            return this;
        }

        public Builder w(ResponseErrorListener listener) {
            responseErrorListener = listener;
            return this;
        }

        public Builder s(GsonConfiguration configuration) {
            gsonConfiguration = configuration;
            return this;
        }

        public Builder x(RetrofitConfiguration configuration) {
            retrofitConfiguration = configuration;
            return this;
        }

        public Builder u(OkhttpConfiguration configuration) {
            okhttpConfiguration = configuration;
            return this;
        }

        public Builder y(RxCacheConfiguration configuration) {
            rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /** The cache builder the RxCache configuration is handed. */
    public static final class RxCacheBuilder {
        public boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder b(boolean use) {
            useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }
}

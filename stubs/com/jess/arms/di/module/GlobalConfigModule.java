// Stand-in for MVPArms' GlobalConfigModule and its client module (the library is not served): the
// options that the ConfigModules set, and the OkHttpClient built from them. Only the log level, the
// HTTP handler and the OkHttp configuration go into that client; nothing here reads the others.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class GlobalConfigModule {
    private static final int TIME_OUT = 10;

    public final RequestInterceptor.Level printHttpLogLevel;
    public final GlobalHttpHandler handler;
    public final OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        printHttpLogLevel = builder.printHttpLogLevel;
        handler = builder.handler;
        okhttpConfiguration = builder.okhttpConfiguration;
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
        private GlobalHttpHandler handler;
        private OkhttpConfiguration okhttpConfiguration;

        public Builder v(RequestInterceptor.Level level) {
            printHttpLogLevel = level;
            return this;
        }

        public Builder t(com.jess.arms.http.imageloader.glide.b strategy) {
            return this;
        }

        public Builder r(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder w(ResponseErrorListener listener) {
            return this;
        }

        public Builder s(GsonConfiguration configuration) {
            return this;
        }

        public Builder x(RetrofitConfiguration configuration) {
            return this;
        }

        public Builder u(OkhttpConfiguration configuration) {
            okhttpConfiguration = configuration;
            return this;
        }

        public Builder y(RxCacheConfiguration configuration) {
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
        public RxCacheBuilder b(boolean use) {
            return this;
        }
    }
}

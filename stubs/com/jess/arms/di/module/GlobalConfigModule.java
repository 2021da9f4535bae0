// Stand-in for MVPArms' GlobalConfigModule (the library is not served): the options that the
// ConfigModules set, and the OkHttpClient built from them as MVPArms' ClientModule builds it. Only
// the log level, the HTTP handler and the OkHttp configuration go into that client; nothing here
// reads the others.
package com.jess.arms.di.module;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

public class GlobalConfigModule {
    private static final int TIME_OUT = 10;

    public final RequestInterceptor.Level printHttpLogLevel;
    public final GlobalHttpHandler handler;
    public final ClientModule.OkhttpConfiguration okhttpConfiguration;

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
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            printHttpLogLevel = level;
            return this;
        }

        /**
         * This and the other setters that only return this drop their argument, unlike MVPArms,
         * which keeps each one for the component.
         */
        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}

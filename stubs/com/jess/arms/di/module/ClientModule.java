// Stand-in for MVPArms' ClientModule (the library is not served): only its Retrofit, OkHttp and
// RxCache configurations, which a ConfigModule hands to GlobalConfigModule.Builder; the client is
// built by GlobalConfigModule.provideClient.
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class ClientModule {

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}

/*
 * Framework configuration module that sets up networking and lifecycle hooks. applyOptions turns
 * HTTP logging off, selects Glide for images, installs the request handler and the error listener,
 * and makes Gson serialize nulls and complex map keys. It also tunes OkHttp with 60-second connect
 * and write timeouts, a small connection pool, retries, and TLS checked against the platform's
 * default trust store. The three inject methods add activity, fragment and application callbacks,
 * and injectAppLifecycle initializes LogUtil before its own log call.
 */
package com.selnovel.common.global;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selnovel.common.log.LogUtil;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ConnectionPool;

public class GlobalConfiguration implements ConfigModule {
    private final static String TAG = "GlobalConfiguration";
    /**
     * In seconds; applied only to the connect and write timeouts.
     */
    private final static int DEFAULT_TIMEOUT = 60;

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        LogUtil.tag(TAG).print("applyOptions~~~~~~~~~~~");
        //配置全局的请求拦截等级
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        //配置图片加载框架
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());

        //用于提供框架处理 Http 请求的额外操作
        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context));
        //配置请求错误的监听
        builder.responseErrorListener(new ResponseErrorListenerImpl());
        //配置 Gson
        builder.gsonConfiguration((appContext, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization());

        builder.retrofitConfiguration((appContext, retrofitBuilder) -> {

        });

        builder.okhttpConfiguration((appContext, okHttpBuilder) -> {
            //全局管理OkHttpClient
            okHttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS))
                    .retryOnConnectionFailure(true)
                    .sslSocketFactory(new SSL(trustManager), trustManager);
            ProgressManager.getInstance().with(okHttpBuilder);
            //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
            RetrofitUrlManager.getInstance().with(okHttpBuilder);
        });
        builder.rxCacheConfiguration((appContext, rxCacheBuilder) -> {
            // Lets RxCache return expired cached data when the loader cannot supply fresh data.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    /**
     * Initialized when the module is constructed, before any applyOptions call, so the OkHttp
     * lambda always finds it set; if no default trust manager exists, construction throws.
     */
    final X509TrustManager trustManager = createDefaultTrustManager();

    // 使用系统默认的证书校验
    private static X509TrustManager createDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        LogUtil.tag(TAG).print("injectActivityLifecycle~~~~~~~~~~~");
        //向 Activity 的生命周期中注入一些操作
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        LogUtil.tag(TAG).print("injectFragmentLifecycle~~~~~~~~~~~");
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {

            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment created under this configuration is retained across configuration
                // changes instead of being destroyed and recreated with its activity.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            }
        });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Initializes LogUtil ahead of the log call on the next line.
        LogUtil.init(false, context);
        LogUtil.tag(TAG).print("injectAppLifecycle~~~~~~~~~~~");
        //向 Application 的生命周期中注入一些操作
        lifecycles.add(new AppLifecyclesImpl());
    }
}

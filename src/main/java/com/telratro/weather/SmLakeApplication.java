/*
 * Top-level application that adds a delegate-based framework and a global RxJava error handler to
 * ABApplication's setup. The delegate is created in attachBaseContext, before onCreate, and then
 * receives the onCreate and onTerminate calls. getAppComponent reads from the delegate, so it
 * fails if called before attachBaseContext. Two static fields hold a current city name and a
 * per-city weather cache that screens share.
 */
package com.telratro.weather;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huxt.commonapi.bean.response.WeatherOFGpsBean;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.selnovel.common.util.AppLogger2;
import com.st.wechatutils.WechatConfig;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;

/**
 * The application hands its lifecycle calls to appDelegate and exposes that delegate's global
 * component through getAppComponent().
 */
public class SmLakeApplication extends ABApplication implements App {

    private AppLifecycles appDelegate;
    public static String currentCity = "";
    /**
     * Keyed by city name; CityManagerActivity reads it to fill its list and writes newly added
     * cities into it.
     */
    public static HashMap<String, WeatherOFGpsBean> cityWeatherCache = new HashMap<>();

    /**
     * 这里会在 {@link SmLakeApplication#onCreate} 之前被调用,可以做一些较早的初始化
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The null check keeps an existing delegate if attachBaseContext runs again.
        if (this.appDelegate == null) {
            this.appDelegate = new AppDelegate(base);
        }
        this.appDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Runs ABApplication's setup, including the thread pool, before the logger, the config and
        // the delegate below.
        super.onCreate();
        AppLogger2.init(false, this);
        // 微信登录、支付的AppId和AppSecret，由运行时的系统属性给出
        WechatConfig.appId = System.getProperty("wechat.appId", WechatConfig.appId);
        // If either system property is unset, getProperty's default keeps the value WechatConfig
        // already holds.
        WechatConfig.appSecret = System.getProperty("wechat.appSecret", WechatConfig.appSecret);
        if (this.appDelegate != null) {
            this.appDelegate.onCreate(this);

        }
        setupRxErrorHandler();

    }

    /**
     * Replaces any process-wide RxJava error handler. Undeliverable errors are unwrapped to their
     * cause. I/O, socket and interrupt errors are dropped. Null-pointer, illegal-argument and
     * illegal-state errors go to the current thread's uncaught-exception handler, and anything
     * else is ignored.
     */
    public void setupRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof UndeliverableException) {
                    // getCause can return null; a null then matches none of the instanceof checks
                    // below and is dropped.
                    throwable = throwable.getCause();
                }
                if ((throwable instanceof IOException) || (throwable instanceof SocketException)) {
                    return;
                }
                if (throwable instanceof InterruptedException) {
                    return;
                }
                if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    Thread.currentThread().
                            getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
                if (throwable instanceof IllegalStateException) {
                    Thread.currentThread().
                            getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
                    return;
                }

            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (this.appDelegate != null) {
            this.appDelegate.onTerminate(this);
        }
    }

    /**
     * 从应用代理中取出全局组件
     */
    @NonNull
    @Override

    public AppComponent getAppComponent() {
        // Fails with a message if the delegate was never created in attachBaseContext, or if the
        // delegate does not implement App.
        Preconditions.checkNotNull(this.appDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(this.appDelegate instanceof App, "%s must be implements %s", AppDelegate.class.getName(), App.class.getName());
        return ((App) this.appDelegate).getAppComponent();
    }
}

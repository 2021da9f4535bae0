/*
 * Configuration module for the arms framework. It initializes logging and adds this app's hooks to
 * the lists the framework passes in: an application lifecycle observer and an activity lifecycle
 * observer. The fragment-lifecycle and options hooks only log.
 */
package com.telratro.weather.global;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.selnovel.common.util.AppLogger2;

import java.util.List;

public class AppGlobalConfiguration implements ConfigModule {
    private final static String TAG="APP-GlobalConfig";
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list) {
        // The logger is initialized before this method's own getLogger call. The other methods
        // here only log and do not initialize it themselves.
        AppLogger2.init(false, context);
        list.add(new AppLifecycleObserver());
        AppLogger2.getLogger(TAG).d("injectAppLifecycle~~~~~~~~~~");
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        AppLogger2.getLogger(TAG).d("injectActivityLifecycle~~~~~~~~~~");

        // The activity observer is what sends the resume and pause analytics events for every
        // activity.
        list.add(new ActivityLifecycleObserver());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        AppLogger2.getLogger(TAG).d("injectFragmentLifecycle~~~~~~~~~~");
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        AppLogger2.getLogger(TAG).d("applyOptions~~~~~~~~~~");

    }
}

package com.telratro.weather.global;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.huxt.commonapi.util.MLogger;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * Hooks the app, activity and fragment lifecycle observers into the framework's config module.
 */
public class AppGlobalConfiguration implements ConfigModule {
    private final static String TAG="APP-GlobalConfig";
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list) {
        // The logger must be initialised here, before the log calls below and in the other inject
        // methods.
        MLogger.init(false, context);
        list.add(new AppLifecycleObserver());
        MLogger.t(TAG).g("injectAppLifecycle~~~~~~~~~~");
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        MLogger.t(TAG).g("injectActivityLifecycle~~~~~~~~~~");

        list.add(new ActivityLifecycleObserver());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        MLogger.t(TAG).g("injectFragmentLifecycle~~~~~~~~~~");
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        MLogger.t(TAG).g("applyOptions~~~~~~~~~~");

    }
}

package com.gyf.immersionbar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * android 对Navigation变化的监听
 */
final class NavigationBarObserver extends ContentObserver {

    /**
     * Created on the first add; null listeners and duplicates are ignored.
     */
    private ArrayList<OnNavigationBarListener> mListeners;
    private Application mApplication;
    private Boolean mIsRegister = false;


    /**
     * The holder class is initialised by the JVM on the first call to getInstance(), so the single instance
     * is created lazily and exactly once.
     */
    private static class NavigationBarObserverInstance {
        private static final NavigationBarObserver INSTANCE = new NavigationBarObserver();
    }

    private NavigationBarObserver() {
        // The handler uses the main looper, so onChange is delivered on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    static NavigationBarObserver getInstance() {
        return NavigationBarObserver.NavigationBarObserverInstance.INSTANCE;
    }

    void register(Application application) {
        this.mApplication = application;
        // The flag mIsRegister stops a second registration; repeated calls only replace the stored
        // application.
        if (Build.VERSION.SDK_INT >= 17 && application != null && application.getContentResolver() != null &&
                !mIsRegister) {
            // Stays null on systems that are neither MIUI nor EMUI. Then nothing is registered,
            // mIsRegister stays false, and a later call tries again.
            Uri uri = null;
            if (OSUtils.isMIUI()) {
                uri = Settings.Global.getUriFor("force_fsg_nav_bar");
            } else if (OSUtils.isEMUI()) {
                // On OSUtils.isEMUI3_x() or API levels below 21 the key lives in System settings, otherwise in
                // Global; onChange must read the same table it observes here.
                if (OSUtils.isEMUI3_x() || Build.VERSION.SDK_INT < 21) {
                    uri = Settings.System.getUriFor("navigationbar_is_min");
                } else {
                    uri = Settings.Global.getUriFor("navigationbar_is_min");
                }
            }
            if (uri != null) {
                // notifyForDescendants is true, so a change under this URI also calls onChange.
                this.mApplication.getContentResolver().registerContentObserver(uri, true, this);
                mIsRegister = true;
            }
        }
    }

    void addOnNavigationBarListener(OnNavigationBarListener listener) {
        if (listener == null) {
            return;
        }
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    void removeOnNavigationBarListener(OnNavigationBarListener listener) {
        if (listener == null) {
            return;
        }
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }


    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Nothing is read while no listener is registered.
        if (Build.VERSION.SDK_INT >= 17 && mApplication != null && mApplication.getContentResolver() != null &&
                mListeners != null && !mListeners.isEmpty()) {
            // Stays 0 when neither OSUtils.isMIUI() nor OSUtils.isEMUI() holds, so listeners are told the bar is at
            // the bottom.
            int navigationBarIsMin = 0;
            if (OSUtils.isMIUI()) {
                navigationBarIsMin = Settings.Global.getInt(mApplication.getContentResolver(), "force_fsg_nav_bar", 0);
            } else if (OSUtils.isEMUI()) {
                if (OSUtils.isEMUI3_x() || Build.VERSION.SDK_INT < 21) {
                    navigationBarIsMin = Settings.System.getInt(mApplication.getContentResolver(), "navigationbar_is_min", 0);
                } else {
                    navigationBarIsMin = Settings.Global.getInt(mApplication.getContentResolver(), "navigationbar_is_min", 0);
                }
            }
            // Only the value 1 means hidden; a missing key reads as 0 and also counts as bottom.
            boolean isNavigationAtBottom = navigationBarIsMin != 1;// 全面屏隐藏虚拟按键时此值为1
            // The list is iterated directly, so a listener must not add or remove listeners from
            // inside this callback.
            for (OnNavigationBarListener listener : mListeners) {
                listener.onNavigationBarChange(isNavigationAtBottom);
            }
        }
    }


}

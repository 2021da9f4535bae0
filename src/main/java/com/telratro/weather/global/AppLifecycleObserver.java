/*
 * Application startup hook that runs only in the main process. It initializes the update SDK, sets
 * the default SharedPreferences store used by SPStaticUtils, and installs a global RxJava error
 * handler. Attach and terminate do nothing.
 */
package com.telratro.weather.global;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import apache.rio.kluas_update.UpdateSdk;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.base.delegate.AppLifecycles;

import io.reactivex.plugins.RxJavaPlugins;

public class AppLifecycleObserver implements AppLifecycles {
  @Override
  public void onCreate(@NonNull Application application) {
    // Secondary processes return early, so this setup runs in the main process only.
    if (!ProcessUtils.isMainProcess()) {
      return;
    }
    UpdateSdk.init(application);
    SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("SPUtils"));
    // Undeliverable RxJava errors are logged by message instead of going to RxJava's default
    // handling, which would crash the app.
    RxJavaPlugins.setErrorHandler(throwable -> LogUtils.eTag("RxJavaPlugins", "error:" + throwable.getMessage()));
  }

  @Override
  public void attachBaseContext(@NonNull Context context) {

  }

  @Override
  public void onTerminate(@NonNull Application application) {

  }
}

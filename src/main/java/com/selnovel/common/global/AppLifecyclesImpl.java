/*
 * Application lifecycle hook registered by GlobalConfiguration. It installs MultiDex when the base
 * context is attached. In the main process, onCreate also configures CustomActivityOnCrash and
 * AutoSize screen adaptation, then makes the two a_2 calls, the second with a new GlobalCallback.
 * onTerminate does nothing.
 */
package com.selnovel.common.global;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.blankj.utilcode.util.ProcessUtils;
import com.selnovel.common.callback.GlobalCallback;
import com.jess.arms.base.delegate.AppLifecycles;

import e.b.a.a.a_2;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

/**
 * ================================================
 * Description: Application 生命周期回调的实现
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {


    /**
     * Builds and applies the global CustomActivityOnCrash configuration; apply() applies the settings.
     */
    private void configCrash() {
        CaocConfig.Builder config = CaocConfig.Builder.create();
        // enabled(false) turns the crash screen off; the remaining flags are still recorded in the
        // configuration that apply() installs.
        config.enabled(false);
        config.showErrorDetails(true);
        config.showRestartButton(false);
        config.logErrorOnRestart(false);
        config.trackActivities(true);
        config.apply();
    }


    @Override
    public void attachBaseContext(Context base) {
        //这里比 onCreate 先执行,常用于 MultiDex 以及插件化框架的初始化
         MultiDex.install(base);

    }

    @Override
    public void onCreate(Application application) {
        // Crash handling and screen adaptation are only configured in the main process.
        if (ProcessUtils.isMainProcess()) { //初始化 customactivityoncrash 及屏幕适配配置
            configCrash();
            // Sizes are taken from the full device screen. dp and sp adaptation are turned off, so
            // only layouts written in mm subunits are scaled.
            AutoSizeConfig config = AutoSizeConfig.getInstance().setUseDeviceSize(true);
            UnitsManager unitsManager = config.getUnitsManager();
            unitsManager.setSupportDP(false).setSupportSP(false);
            unitsManager.setSupportSubunits(Subunits.MM);
            a_2.a(false);
            a_2.c(new GlobalCallback());
        }
    }

    @Override
    public void onTerminate(Application application) {

    }

}

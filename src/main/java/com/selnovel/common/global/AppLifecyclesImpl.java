package com.selnovel.common.global;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.blankj.utilcode.util.o;
import com.selnovel.common.callback.GlobalCallback;
import com.jess.arms.base.c.e_2;

import e.b.a.a.a_2;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

/**
 * ================================================
 * Description: Application 生命周期回调的实现
 * ================================================
 */
public class AppLifecyclesImpl implements e_2 {


    /**
     * Builds and applies the global CustomActivityOnCrash configuration; a() applies the settings.
     */
    private void configCrash() {
        CaocConfig.a_2 config = CaocConfig.a_2.b();
        config.c(false);
        config.e(true);
        config.f(false);
        config.d(false);
        config.g(true);
        config.a();
    }


    @Override
    public void attachBaseContext(Context base) {
        //这里比 onCreate 先执行,常用于 MultiDex 以及插件化框架的初始化
         MultiDex.install(base);

    }

    @Override
    public void onCreate(Application application) {
        // Crash handling and screen adaptation are only configured when o.e() is true.
        if (o.e()) { //初始化 customactivityoncrash 及屏幕适配配置
            configCrash();
            // AutoSize uses the full device size and converts only MM subunits, so dp and sp
            // values are left unscaled.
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

/*
 * Application base that starts a thread pool after the parent's onCreate, sets up the ad database,
 * and initializes the ad config. The ad SDK is marked as initialized only once the
 * policy-agreement flag is stored.
 */
package com.telratro.weather;

import android.os.Build;
import android.util.Log;

import com.telratro.weather.threading.ExecutorFactory;
import com.huxt.AbsAdRootApp;
import com.huxt.config.AdConfigInit;
import com.huxt.config.mmkv.MmkvMgr;
import com.huxt.db.AdDbHelper;
import com.taixinyuan.tianqi.R;

public class ABApplication extends AbsAdRootApp {

    @Override
    public void initFilterActivity() {

    }

    protected void initDefaults() {
        // The -1 is passed as it stands; ExecutorFactory decides what it means.
        ExecutorFactory.createThreadPool(-1);
    }

    @Override
    protected void initDatabaseAndOtherPlugin() {
        AdDbHelper.initAdvDatabase(this, "ad_db", 1, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDefaults();
    }

    @Override
    public boolean checkIsVip() {
        return false;
    }

    @Override
    protected int getAppLaucherResId() {
        return R.drawable.logo;
    }

    @Override
    public void initAdSDk() {
        boolean isShowPricyDialogAgreed = MmkvMgr.get().getBooleanValue("show_policy_agree");
        Log.d("LION", "ABApplication initAdSDk isShowPricyDialogAgreed = " + isShowPricyDialogAgreed);
        // Only isInitAdSDK depends on the stored agreement flag; AdConfigInit.init below runs
        // whether or not it is set.
        if (isShowPricyDialogAgreed) {
            Log.d("LION", "ABApplication initAdSDk init");
            isInitAdSDK = true;
        }
        AdConfigInit.init(this, "huawei", "com.taixinyuan.tianqi", "3.1.0", 310, Build.BRAND);
    }
}

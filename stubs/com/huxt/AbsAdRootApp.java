// Stand-in for the maker's ad SDK application (not served): on create it opens the SDK's storage
// and runs the app's ad hooks; it shows no ads.
package com.huxt;

import android.app.Application;

public abstract class AbsAdRootApp extends Application {
    private static AbsAdRootApp instance;

    /** Set by the app once the ad SDK may run. */
    protected boolean isInitAdSDK;

    public static AbsAdRootApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initDatabaseAndOtherPlugin();
        initAdSDk();
        initFilterActivity();
    }

    protected abstract void initDatabaseAndOtherPlugin();

    public abstract void initAdSDk();

    /** Screens on which no splash ad is shown when the app returns to the front. */
    public abstract void initFilterActivity();

    /** VIP users see no ads. */
    public abstract boolean checkIsVip();

    /** The icon shown under the splash ad. */
    protected abstract int getAppLaucherResId();
}

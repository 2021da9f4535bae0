// Stand-in for the ad SDK's MMKV store (not served): the same values in the app's
// SharedPreferences file "mmkv".
package com.huxt.config.mmkv;

import android.content.Context;

import com.huxt.AbsAdRootApp;

public final class MmkvMgr {
    private static final MmkvMgr INSTANCE = new MmkvMgr();

    private MmkvMgr() {
    }

    public static MmkvMgr get() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key) {
        return AbsAdRootApp.getInstance().getSharedPreferences("mmkv", Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
